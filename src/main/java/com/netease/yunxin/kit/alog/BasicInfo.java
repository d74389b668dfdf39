package com.netease.yunxin.kit.alog;

import android.content.Context;

/**
 * 日志开头记下的运行信息：包名、RTC 与 IM 版本、组件版本、平台。
 */
public class BasicInfo {
    private final String packageName;
    private final String nertcVersion;
    private final String imVersion;
    private final String version;
    private final String platform;

    /**
     * Copies the builder's fields, so later builder calls don't change an object already built.
     * Unset fields stay null and toString prints them as "null".
     */
    private BasicInfo(Builder builder) {
        packageName = builder.packageName;
        nertcVersion = builder.nertcVersion;
        imVersion = builder.imVersion;
        version = builder.version;
        platform = builder.platform;
    }

    @Override
    public String toString() {
        return "BasicInfo{packageName=" + packageName + ", nertcVersion=" + nertcVersion + ", imVersion=" + imVersion
                + ", version=" + version + ", platform=" + platform + "}";
    }

    public static class Builder {
        private String packageName;
        private String nertcVersion;
        private String imVersion;
        private String version;
        private String platform;

        /**
         * Reads the package name from the context at call time, so the context must not be null.
         */
        public Builder packageName(Context context) {
            packageName = context.getPackageName();
            return this;
        }

        public Builder nertcVersion(String nertcVersion) {
            this.nertcVersion = nertcVersion;
            return this;
        }

        public Builder imVersion(String imVersion) {
            this.imVersion = imVersion;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public Builder platform(String platform) {
            this.platform = platform;
            return this;
        }

        /**
         * Can be called again to get a separate object from the builder's current values.
         */
        public BasicInfo build() {
            return new BasicInfo(this);
        }
    }
}
