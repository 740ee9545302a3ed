// Plain stand-in for the Alicom fusion auth (phone-number sign-in) service's one-click page model:
// its builder holds the texts and switches the app sets on the page.
package com.alicom.fusion.auth.numberauth;

public class FusionNumberAuthModel {

    private final Builder builder = new Builder();

    public Builder getBuilder() {
        return builder;
    }

    public static class Builder {

        private String navText;
        private String logBtnText;
        private String switchAccText;
        private boolean switchAccHidden;

        public Builder setNavText(String navText) {
            this.navText = navText;
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            this.logBtnText = logBtnText;
            return this;
        }

        public Builder setSwitchAccText(String switchAccText) {
            this.switchAccText = switchAccText;
            return this;
        }

        public Builder setSwitchAccHidden(boolean switchAccHidden) {
            this.switchAccHidden = switchAccHidden;
            return this;
        }

        @Override
        public String toString() {
            return "navText='" + navText + "', logBtnText='" + logBtnText + "', switchAccText='"
                    + switchAccText + "', switchAccHidden=" + switchAccHidden;
        }
    }
}
