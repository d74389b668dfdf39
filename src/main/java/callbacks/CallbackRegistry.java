package callbacks;

/**
 * A registry of callbacks; the notifier of an entry reports an error together with its entry.
 */
public class CallbackRegistry {
    public static class Entry {
        public static class Notifier {
            /**
             * The entry this notifier reports errors for, fixed at construction.
             */
            public final Entry this$0;

            public Notifier(Entry entry) {
                this$0 = entry;
            }
        }
    }
}
