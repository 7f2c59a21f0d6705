// Stand-in for the Mintegral SDK's ad frame.
package com.mintegral.msdk.out;

public class Frame {
}
