package com.netease.nimlib.sdk.auth;

/**
 * Stand-in for the IM SDK's login credentials (the IM SDK is not available here).
 */
public class LoginInfo {
    private final String account;
    private final String token;

    private LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    public static class LoginInfoBuilder {
        private final String account;
        private final String token;

        private LoginInfoBuilder(String account, String token) {
            this.account = account;
            this.token = token;
        }

        public static LoginInfoBuilder loginInfoDefault(String account, String token) {
            return new LoginInfoBuilder(account, token);
        }

        /** The in-process IM serves one app, so the key is not kept. */
        public LoginInfoBuilder withAppKey(String appKey) {
            return this;
        }

        public LoginInfo build() {
            return new LoginInfo(account, token);
        }
    }
}
