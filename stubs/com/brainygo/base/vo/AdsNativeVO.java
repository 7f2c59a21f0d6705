// Stand-in for the BrainyGo SDK's native ad value object.
package com.brainygo.base.vo;

public class AdsNativeVO {
}
