package backend;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the group-call server (not available here), reached through the IM SDK's pass-through:
 * keeps each call (caller, members with RTC uids and states: 1 invited, 2 joined, 3 left), answers the
 * call, invite, join, accept/reject/leave, members and call-info requests, and pushes to the accounts
 * (as IM custom notifications) the invitations (type 1, with a ring timeout), member changes (type 2)
 * and the end of the call (type 3) once no member is left in it.
 */
public class GroupCallServer {
    public static final String PREFIX = "/scene/groupCall/";
    /** Seconds a callee rings before its client gives up. */
    public static final int RING_TIMEOUT = 30;
    private static final int INVITED = 1;
    private static final int JOINED = 2;
    private static final int LEFT = 3;

    private final Map<String, Call> calls = new LinkedHashMap<>();
    private long nextUid = 5000;

    private static final class Call {
        String id;
        String caller;
        long startTimestamp;
        String groupId;
        int groupType;
        int inviteMode;
        int safeMode;
        int joinMode;
        String extraInfo;
        String channelName;
        final Map<String, long[]> members = new LinkedHashMap<>(); // account -> {uid, state}
    }

    /** Answers one request; the reply body is the JSON envelope {code, msg, data}. */
    public synchronized String handle(String path, int method, String header, String body) {
        try {
            String user = new JSONObject(header).optString("user");
            JSONObject request = body == null ? new JSONObject() : new JSONObject(body);
            String[] parts = path.substring(PREFIX.length()).split("/");
            // parts: appKey, "call", callId?, ...
            String callId = parts.length > 2 ? parts[2] : "";
            if (method == 3) {
                return ok(create(callId, user, request));
            }
            Call call = calls.get(callId);
            if (call == null) {
                return new JSONObject().put("code", 404).put("msg", "no call " + callId).toString();
            }
            if (parts.length == 3) {
                return ok(callInfo(call));
            }
            if ("members".equals(parts[3])) {
                return ok(members(call));
            }
            if ("invite".equals(parts[4])) {
                invite(call, strings(request.optJSONArray("calleeList")));
                return ok(new JSONObject().put("callId", call.id));
            }
            if ("join".equals(parts[4])) {
                changeState(call, user, JOINED, request.optLong("currentUserUid"), "join", null);
                return ok(full(call));
            }
            // member/{account}/state/{state}, acted by the user of the header
            String state = parts[6];
            long[] member = call.members.get(user);
            if (member == null || member[1] == LEFT) {
                if ("accept".equals(state)) {
                    return new JSONObject().put("code", 403).put("msg", user + " is not in call " + callId).toString();
                }
                return ok(full(call)); // a stranger's leave or reject changes nothing
            }
            changeState(call, user, "accept".equals(state) ? JOINED : LEFT, request.optLong("currentUserUid"), state,
                    request.optString("reason", null));
            return ok(full(call));
        } catch (JSONException e) {
            return "{\"code\":400,\"msg\":\"bad request\"}";
        }
    }

    private static String ok(JSONObject data) throws JSONException {
        return new JSONObject().put("code", 0).put("msg", "ok").put("data", data).toString();
    }

    private static List<String> strings(JSONArray array) {
        List<String> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    private long uid(long given) {
        return given > 0 ? given : nextUid++;
    }

    private JSONObject create(String callId, String caller, JSONObject request) throws JSONException {
        Call call = new Call();
        call.id = callId.isEmpty() ? UUID.randomUUID().toString() : callId;
        call.caller = caller;
        call.startTimestamp = System.currentTimeMillis();
        call.groupId = request.optString("groupId", null);
        call.groupType = request.optInt("groupType");
        call.inviteMode = request.optInt("inviteMode");
        call.safeMode = request.optInt("safeMode");
        call.joinMode = request.optInt("joinMode");
        call.extraInfo = request.optString("extraInfo", null);
        call.channelName = "gc_" + call.id;
        long callerUid = uid(request.optLong("callerUid"));
        call.members.put(caller, new long[]{callerUid, JOINED});
        calls.put(call.id, call);
        invite(call, strings(request.optJSONArray("calleeList")));
        return new JSONObject().put("callId", call.id).put("callerUid", callerUid).put("startTimestamp", call.startTimestamp)
                .put("rtcToken", "token-" + call.id).put("rtcChannelName", call.channelName);
    }

    private void invite(Call call, List<String> callees) throws JSONException {
        List<String> added = new ArrayList<>();
        for (String callee : callees) {
            if (!call.members.containsKey(callee)) {
                call.members.put(callee, new long[]{0, INVITED});
                added.add(callee);
            }
        }
        JSONObject push = new JSONObject().put("isFromCallKitServer", true).put("type", 1).put("callId", call.id)
                .put("callerAccid", call.caller).put("calleeList", new JSONArray(callees(call)))
                .put("inviteMode", call.inviteMode).put("joinMode", call.joinMode).put("extraInfo", call.extraInfo)
                .put("timeout", RING_TIMEOUT).put("startTimestamp", call.startTimestamp)
                .put("inviteTimestamp", System.currentTimeMillis()).put("rtcChannelName", call.channelName);
        for (String callee : added) {
            send(callee, push);
        }
        if (!added.isEmpty()) {
            JSONArray changed = new JSONArray();
            for (String callee : added) {
                changed.put(member(callee, call.members.get(callee)).put("action", "invite"));
            }
            memberChanged(call, changed, added);
        }
    }

    /** The members invited or in the call, without the caller and the ones who left. */
    private static List<String> callees(Call call) {
        List<String> callees = new ArrayList<>();
        call.members.forEach((account, m) -> {
            if (!account.equals(call.caller) && m[1] != LEFT) {
                callees.add(account);
            }
        });
        return callees;
    }

    private void changeState(Call call, String account, int state, long givenUid, String action, String reason) throws JSONException {
        long[] member = call.members.computeIfAbsent(account, a -> new long[]{0, INVITED});
        if (state == JOINED && member[0] == 0) {
            member[0] = uid(givenUid);
        }
        member[1] = state;
        memberChanged(call, new JSONArray().put(member(account, member).put("action", action).put("reason", reason)), List.of(account));
        boolean someoneJoined = call.members.values().stream().anyMatch(m -> m[1] == JOINED);
        if (!someoneJoined) {
            JSONObject close = new JSONObject().put("isFromCallKitServer", true).put("type", 3).put("callId", call.id)
                    .put("reason", reason == null ? "normal" : reason);
            call.members.forEach((other, m) -> {
                if (m[1] != LEFT) {
                    m[1] = LEFT;
                    send(other, close);
                }
            });
            calls.remove(call.id);
        }
    }

    /** Tells the members still in the call (other than the ones that changed) what changed. */
    private void memberChanged(Call call, JSONArray changed, List<String> except) throws JSONException {
        JSONObject push = new JSONObject().put("isFromCallKitServer", true).put("type", 2).put("callId", call.id).put("members", changed);
        call.members.forEach((account, m) -> {
            if (m[1] == JOINED && !except.contains(account)) {
                send(account, push);
            }
        });
    }

    private static JSONObject member(String account, long[] member) throws JSONException {
        return new JSONObject().put("imAccid", account).put("rtcUid", member[0]).put("state", (int) member[1]);
    }

    private JSONObject members(Call call) throws JSONException {
        long[] caller = call.members.get(call.caller);
        JSONArray list = new JSONArray();
        for (Map.Entry<String, long[]> entry : call.members.entrySet()) {
            list.put(member(entry.getKey(), entry.getValue()));
        }
        return new JSONObject().put("callId", call.id).put("callerAccid", call.caller).put("callerUid", caller[0])
                .put("callerState", (int) caller[1]).put("members", list);
    }

    private JSONObject full(Call call) throws JSONException {
        return members(call).put("startTimestamp", call.startTimestamp).put("rtcToken", "token-" + call.id)
                .put("groupId", call.groupId).put("groupType", call.groupType)
                .put("inviteMode", call.inviteMode).put("safeMode", call.safeMode).put("joinMode", call.joinMode)
                .put("extraInfo", call.extraInfo).put("rtcChannelName", call.channelName);
    }

    private JSONObject callInfo(Call call) throws JSONException {
        return new JSONObject().put("callId", call.id).put("callerAccid", call.caller).put("callerUid", call.members.get(call.caller)[0])
                .put("startTimestamp", call.startTimestamp).put("inviteMode", call.inviteMode).put("safeMode", call.safeMode)
                .put("joinMode", call.joinMode).put("extraInfo", call.extraInfo).put("channelName", call.channelName)
                .put("timeout", RING_TIMEOUT);
    }

    /** Pushes arrive after the answer, on the main thread. */
    private static void send(String account, JSONObject push) {
        String content = push.toString();
        new Handler(Looper.getMainLooper()).post(() -> NIMClient.getService(MsgService.class)
                .sendCustomNotification(new CustomNotification(account, "groupcall-server", content)));
    }
}
