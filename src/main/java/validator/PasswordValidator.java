package validator;

/**
 * 密码规则：6-32 位，同时包含字母和数字（与 register_password_tip 一致）。
 */
public class PasswordValidator {
    public static boolean isValid(String password) {
        // \S rejects any whitespace: "abc123" passes and "abc 123" fails.
        return password != null && password.matches("^(?=.*[A-Za-z])(?=.*\\d)\\S{6,32}$");
    }
}
