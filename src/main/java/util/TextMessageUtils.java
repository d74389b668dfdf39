package util;

/**
 * 文本消息的单行预览：换行换成空格。
 */
public class TextMessageUtils {
    public static String formatText(String text) {
        // Null gives "". For example, " a \r\n b " gives "a b".
        return text == null ? "" : text.replaceAll("\\s*[\\r\\n]+\\s*", " ").trim();
    }
}
