// Stand-in for the BrainyGo SDK's advanced native ad.
package com.brainygo.base.core;

public class BrgAdvanceNative extends BrgNative {
    private final String title, desc, buttonStr, iconUrl, imageUrl, adChoiceIconUrl, adChoiceLinkUrl;

    public BrgAdvanceNative(String title, String desc, String buttonStr, String iconUrl, String imageUrl,
                            String adChoiceIconUrl, String adChoiceLinkUrl) {
        super(null);
        this.title = title;
        this.desc = desc;
        this.buttonStr = buttonStr;
        this.iconUrl = iconUrl;
        this.imageUrl = imageUrl;
        this.adChoiceIconUrl = adChoiceIconUrl;
        this.adChoiceLinkUrl = adChoiceLinkUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getButtonStr() {
        return buttonStr;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAdChoiceIconUrl() {
        return adChoiceIconUrl;
    }

    public String getAdChoiceLinkUrl() {
        return adChoiceLinkUrl;
    }
}
