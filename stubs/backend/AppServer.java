package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

/**
 * Stand-in for the app's HTTP backend (the real one cannot be had): a loopback HTTP server that
 * answers the requests the app sends (JSON POST, reply {code, msg, data, resetToken}) and the
 * latency probe (any other path). It keeps
 * the verification code sent to each number and checks it, keeps accounts and issues tokens.
 * A first code login of an unknown account creates it without a password and answers "-999"
 * with a reset token, so that the user sets one. A signed-in account (its token in the "token"
 * header or body field) binds or changes its phone and email.
 */
public class AppServer {
    private static AppServer running;

    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> resetTokens = new HashMap<>();

    static final class Account {
        String userName;
        String phone;
        String email;
        String password;
        String nickName;
        String serverId;
        String accid;
        String imToken;
        String accessToken;
    }

    private AppServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        route("code/send", this::sendCode);
        route("login/code", this::loginByCode);
        route("register", this::register);
        route("password/reset", this::resetPassword);
        route("login", this::login);
        route("phone/bind", body -> bind(body, "phonenumber", null));
        route("email/bind", body -> bind(body, "email", null));
        route("phone/change", body -> bind(body, "phonenumber", "oldPhone"));
        route("email/change", body -> bind(body, "email", "oldEmail"));
        // the latency probe of the server-URL list: any other path answers at once
        server.createContext("/", exchange -> respond(exchange, reply("200", "").toJSONString()));
        server.start();
    }

    /** Starts the server on the port (once per process) and returns it. */
    public static synchronized AppServer start(int port) throws IOException {
        if (running == null) {
            running = new AppServer(port);
        }
        return running;
    }

    /** The code last sent to a number, as the user would read it from the SMS or mail. */
    public synchronized String codeFor(String number) {
        return codes.get(number);
    }

    private void route(String path, Function<JSONObject, JSONObject> handler) {
        server.createContext("/" + path, exchange -> {
            JSONObject reply;
            synchronized (this) {
                JSONObject body = JSON.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                body.putIfAbsent("token", exchange.getRequestHeaders().getFirst("token"));
                reply = handler.apply(body);
            }
            respond(exchange, reply.toJSONString());
        });
    }

    private static void respond(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JSONObject reply(String code, String msg) {
        JSONObject reply = new JSONObject();
        reply.put("code", code);
        reply.put("msg", msg);
        return reply;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private boolean codeMatches(String number, String code) {
        return !empty(code) && code.equals(codes.get(number));
    }

    /** Takes the code sent to the number if it matches: a code serves once. */
    private boolean takeCode(String number, String code) {
        if (!codeMatches(number, code)) {
            return false;
        }
        codes.remove(number);
        return true;
    }

    private JSONObject sendCode(JSONObject body) {
        String number = body.getString("number");
        if (empty(number)) {
            return reply("400", "请输入手机号或邮箱");
        }
        codes.put(number, String.format("%06d", random.nextInt(1000000)));
        return reply("200", "验证码已发送");
    }

    private Account create(String userName, String type, String serverId) {
        Account account = new Account();
        account.userName = userName;
        if ("2".equals(type)) {
            account.email = userName;
        } else {
            account.phone = userName;
        }
        account.serverId = serverId;
        account.accid = "im" + (accounts.size() + 1);
        accounts.put(userName, account);
        return account;
    }

    private JSONObject loginByCode(JSONObject body) {
        String userName = body.getString("userName");
        if (!takeCode(userName, body.getString("code"))) {
            return reply("400", "验证码错误");
        }
        Account account = accounts.get(userName);
        if (account == null || account.password == null) {
            if (account == null) {
                account = create(userName, body.getString("type"), body.getString("serverId"));
            }
            String token = UUID.randomUUID().toString();
            resetTokens.put(token, userName);
            JSONObject reply = reply("-999", "请先设置登录密码");
            reply.put("resetToken", token);
            return reply;
        }
        return loggedIn(account);
    }

    private JSONObject login(JSONObject body) {
        Account account = accounts.get(body.getString("userName"));
        if (account == null || account.password == null || !account.password.equals(body.getString("password"))) {
            return reply("400", "账号或密码错误");
        }
        return loggedIn(account);
    }

    private JSONObject loggedIn(Account account) {
        account.accessToken = UUID.randomUUID().toString();
        account.imToken = UUID.randomUUID().toString();
        JSONObject data = new JSONObject();
        data.put("access_token", account.accessToken);
        data.put("expires_in", 7200);
        data.put("accid", account.accid);
        data.put("token", account.imToken);
        data.put("appid", account.accid);
        data.put("imAppid", "1");
        data.put("userName", account.userName);
        data.put("nickName", account.nickName);
        data.put("phonenumber", account.phone);
        data.put("email", account.email);
        JSONObject reply = reply("200", "登录成功");
        reply.put("data", data);
        return reply;
    }

    /**
     * Binds a phone or email (key) to the signed-in account (token), or, with oldKey, replaces
     * the bound one: the new number's code, and the old number's code when replacing, must match.
     * The account can then sign in with the new number.
     */
    private JSONObject bind(JSONObject body, String key, String oldKey) {
        Account account = null;
        for (Account a : accounts.values()) {
            if (a.accessToken != null && a.accessToken.equals(body.getString("token"))) {
                account = a;
            }
        }
        if (account == null) {
            return reply("401", "请重新登录");
        }
        boolean phone = key.equals("phonenumber");
        String number = body.getString(key);
        String old = phone ? account.phone : account.email;
        if (oldKey != null && (old == null || !old.equals(body.getString(oldKey)) || !codeMatches(old, body.getString("oldCode")))) {
            return reply("400", "原账号验证码错误");
        }
        if (accounts.containsKey(number)) {
            return reply("400", "该账号已被使用");
        }
        if (!takeCode(number, body.getString("code"))) {
            return reply("400", "验证码错误");
        }
        if (oldKey != null) {
            takeCode(old, body.getString("oldCode"));
        }
        if (old != null) {
            accounts.remove(old);
        }
        if (phone) {
            account.phone = number;
        } else {
            account.email = number;
        }
        accounts.put(number, account);
        return reply("200", oldKey == null ? "绑定成功" : "修改成功");
    }

    private JSONObject register(JSONObject body) {
        String userName = body.getString("userName");
        if (accounts.containsKey(userName)) {
            return reply("400", "账号已存在");
        }
        if (!takeCode(userName, body.getString("code"))) {
            return reply("400", "验证码错误");
        }
        if (empty(body.getString("password"))) {
            return reply("400", "请输入密码");
        }
        Account account = create(userName, body.getString("type"), body.getString("serverId"));
        account.nickName = body.getString("nickName");
        account.password = body.getString("password");
        return reply("200", "注册成功，请登录");
    }

    private JSONObject resetPassword(JSONObject body) {
        String password = body.getString("password");
        if (empty(password)) {
            return reply("400", "请输入密码");
        }
        Account account;
        String token = body.getString("resetToken");
        if (token != null) {
            String userName = resetTokens.get(token);
            if (userName == null || !userName.equals(body.getString("userName"))) {
                return reply("400", "重置凭证无效");
            }
            if (!password.equals(body.getString("rePassword"))) {
                return reply("400", "两次密码不一致");
            }
            resetTokens.remove(token);
            account = accounts.get(userName);
        } else {
            String userName = body.getString("userName");
            account = accounts.get(userName);
            if (account == null) {
                return reply("400", "账号不存在");
            }
            if (!takeCode(userName, body.getString("code"))) {
                return reply("400", "验证码错误");
            }
        }
        account.password = password;
        return reply("200", "密码已修改");
    }
}
