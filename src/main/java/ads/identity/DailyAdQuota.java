package ads.identity;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public final class DailyAdQuota extends AdQuota {

    // ── Instance Fields ──

    public Context context;
    public boolean enabled;
    public int limit;
    public int dailyCap;
    public String prefKey = "iKey";
    public int fallbackLimit = 0;

    // ── Constructor ──

    public DailyAdQuota(Context context, boolean enabled, int limit, int dailyCap, String prefKey, int fallbackLimit) {
        this.context = context;
        this.enabled = enabled;
        this.limit = limit;
        this.dailyCap = dailyCap;
        this.prefKey = prefKey;
        this.fallbackLimit = fallbackLimit;
    }

    // ── Overridden Methods ──

    @Override
    public final void recordCount(int count) {
        // No tracking while the flag is 1
        if (DeviceFlags.getFlag(context) == 1) return;

        // Day key uses the device's local date, so the count starts again at local midnight rather
        // than every 24 hours.
        String today = DateUtil.format(System.currentTimeMillis(), "yyyyMMdd");
        String stored = PrefUtil.getString(context, prefKey);
        int total = count;

        // Stored value has the form "yyyyMMdd|count"
        if (!TextUtils.isEmpty(stored)) {
            String[] parts = stored.split("\\|");
            if (parts != null && parts.length >= 2) {
                // A count saved under an earlier date is dropped, so the new entry holds only
                // today's count.
                if (today.equals(parts[0])) {
                    // A non-numeric count part throws NumberFormatException and nothing is
                    // written.
                    total += Integer.parseInt(parts[1]);
                }
            } else {
                // An entry without a "|" separator is removed, then overwritten below with today's
                // count.
                SharedPreferences.Editor editor = context.getSharedPreferences("AMSKLG_CFG", 0).edit();
                editor.remove(prefKey);
                editor.apply();
            }
        }
        SharedPreferences.Editor editor = context.getSharedPreferences("AMSKLG_CFG", 0).edit();
        editor.putString(prefKey, today + "|" + total);
        editor.apply();
    }

    /**
     * True if today's stored count is still below the daily cap; a count from an
     * earlier day or a missing or malformed entry does not block.
     */
    @Override
    public final boolean isBelowCap() {
        if (DeviceFlags.getFlag(context) == 1) return true;
        if (!enabled) return false;

        String stored = PrefUtil.getString(context, prefKey);
        if (TextUtils.isEmpty(stored)) return true;

        String[] parts = stored.split("\\|");
        if (parts != null && parts.length >= 2) {
            String savedDate = parts[0];
            String today = DateUtil.format(System.currentTimeMillis(), "yyyyMMdd");
            // A count from an earlier day never blocks; for today, a count equal to dailyCap
            // already blocks.
            return !today.equals(savedDate) || Integer.parseInt(parts[1]) < dailyCap;
        } else {
            SharedPreferences.Editor editor = context.getSharedPreferences("AMSKLG_CFG", 0).edit();
            editor.remove(prefKey);
            editor.apply();
            return true;
        }
    }

    /**
     * Uses the limit unless the flag is 1 or the limit is not positive; then the
     * fallback limit, or no limit if that is not a positive finite value.
     * The result is never lower than the next quota's limit.
     */
    @Override
    public final int getLimit() {
        // Flag value 1 switches to fallbackLimit even when limit is positive.
        int myLimit = DeviceFlags.getFlag(context) != 1 && limit > 0 ? limit : fallbackLimit;
        if (myLimit <= 0 || myLimit >= Integer.MAX_VALUE) {
            myLimit = Integer.MAX_VALUE;
        }
        // Combining with the next quota keeps the largest limit, so any quota in the chain that
        // returns Integer.MAX_VALUE makes the whole chain unlimited.
        return Math.max(myLimit, next != null ? next.getLimit() : 0);
    }
}
