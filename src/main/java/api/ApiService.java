package api;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.Callable;

import config.ServerConfig;
import maps.model.parcel.ResultUtilsKt;

/**
 * 应用后台接口：每个方法返回一个待执行的请求（POST JSON，返回响应体文本），由 ApiRequestSender 执行。
 */
public class ApiService {
    private static final ApiService INSTANCE = new ApiService();

    public static ApiService getInstance() {
        return INSTANCE;
    }

    /** 验证码登录 */
    public Callable<String> newCall(Map<String, Object> body) {
        return post("login/code", body);
    }

    /** 密码登录 */
    public Callable<String> login(Map<String, Object> body) {
        return post("login", body);
    }

    public Callable<String> sendCode(Map<String, Object> body) {
        return post("code/send", body);
    }

    public Callable<String> register(Map<String, Object> body) {
        return post("register", body);
    }

    public Callable<String> resetPassword(Map<String, Object> body) {
        return post("password/reset", body);
    }

    public Callable<String> bindPhone(Map<String, Object> body) {
        return post("phone/bind", body);
    }

    public Callable<String> bindEmail(Map<String, Object> body) {
        return post("email/bind", body);
    }

    public Callable<String> changePhone(Map<String, Object> body) {
        return post("phone/change", body);
    }

    public Callable<String> changeEmail(Map<String, Object> body) {
        return post("email/change", body);
    }

    /**
     * Nothing connects until the returned Callable is called, which ApiRequestSender does on a
     * worker thread.
     */
    private static Callable<String> post(String path, Map<String, Object> body) {
        return () -> {
            // The path is appended as is, so getServerUrl() must end with "/". Otherwise "login"
            // fuses with the last segment of the server URL.
            HttpURLConnection connection = (HttpURLConnection) new URL(ServerConfig.getServerUrl() + path).openConnection();
            // 10 s each for connecting and for reading. A timeout throws and reaches the caller as
            // a network error.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            // 登录后保存的 token，标识当前用户
            connection.setRequestProperty("token", ResultUtilsKt.getToken());
            try (OutputStream out = connection.getOutputStream()) {
                // The body is serialized to JSON and sent as UTF-8, matching the charset in
                // Content-Type.
                out.write(JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8));
            }
            // Any status other than 200 throws, including other 2xx codes such as 201 or 204.
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                // The response is decoded as UTF-8, whatever charset the server declares.
                return bytes.toString(StandardCharsets.UTF_8.name());
            } finally {
                // Runs once the body has been read or reading has failed.
                connection.disconnect();
            }
        };
    }
}
