package captcha;

/**
 * 人机验证回调：调用方在校验通过后自行调用 onValidate。
 */
public interface CaptchaValidator {
    void onValidate(String token, String validate, String msg);

    /**
     * Reports a failed verification with its code, in place of onValidate.
     */
    void onError(int code, String msg);
}
