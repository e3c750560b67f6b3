/*
 * Handles the push SDK's service callbacks: transparent messages are acknowledged and shown as a
 * system notification, command results are logged with a readable message, and the remaining
 * events are only logged. onReceiveMessageData sends a feedback receipt, decodes the payload bytes
 * to text and passes the text to showNotification. showNotification parses the text as a
 * PushEntity and posts a notification with a PendingIntent that broadcasts the raw text to
 * NotificationReceiver. onReceiveCommandResult picks a logger by the command's action code and
 * casts the message to that logger's type, and each logger maps result codes to string resources.
 */
package com.fenmevik.newscomponent.getui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.fenmevik.component.commonsdk.utils.log.LogUtils;
import com.fenmevik.component.getui.R;
import com.fenmevik.newscomponent.getui.entity.PushEntity;
import com.fenmevik.newscomponent.getui.util.NotificationUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.FeedbackCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.igexin.sdk.message.SetTagCmdMessage;
import com.igexin.sdk.message.UnBindAliasCmdMessage;

public class DemoIntentService extends GTIntentService {

    /**
     * Only logs the process id it is given.
     */
    @Override
    public void onReceiveServicePid(Context context, int pid) {
        LogUtils.logDebug("onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();

        // 第三方回执调用接口
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        LogUtils.logDebug("call sendFeedbackMessage = " + (result ? "success" : "failed"));
        LogUtils.logDebug("onReceiveMessageData -> appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg
                + "\ncid = " + cid);
        // A null payload is logged and nothing is shown; otherwise the bytes are decoded with the
        // platform default charset, which is UTF-8 on Android.
        if (payload == null) {
            LogUtils.logDebug("receiver payload = null");
        } else {
            String data = new String(payload);
            Log.e("gt","onReceiveMessageData："+data);
            Log.d("GetuiSdkDemo", "receiver payload = " + data);
            // This is the only path that leads to a notification; the other callbacks in this
            // service just log.
            showNotification(context,data);
        }
        LogUtils.logDebug("----------------------------------------------------------------------------------------------");
    }

    /**
     * Client id and online state changes are only logged, and nothing is stored.
     */
    @Override
    public void onReceiveClientId(Context context, String clientid) {
        LogUtils.logDebug("onReceiveClientId -> " + "clientid = " + clientid);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        LogUtils.logDebug("onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        LogUtils.logDebug("onReceiveCommandResult -> " + cmdMessage);

        // Only actions 10009, 10010, 10011 and 10006 are dispatched, each to the logger whose
        // message type it is cast to; any other action is logged above and then dropped.
        int action = cmdMessage.getAction();

        if (action == 10009) {
            logSetTagResult((SetTagCmdMessage) cmdMessage);
        } else if (action == 10010) {
            logBindAliasResult((BindAliasCmdMessage) cmdMessage);
        } else if (action == 10011) {
            logUnBindAliasResult((UnBindAliasCmdMessage) cmdMessage);
        } else if ((action == 10006)) {
            logFeedbackResult((FeedbackCmdMessage) cmdMessage);
        }
    }

    /**
     * The arrival and click of notifications that the SDK shows itself are only logged, and
     * nothing opens on a click here.
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        String title = msg.getTitle();
        String content = msg.getContent();
        LogUtils.logDebug("onNotificationMessageArrived -> appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid
                + "\npkg = " + pkg + "\ncid = " + cid + "\ntitle = " + title + "\ncontent = " + content);
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        String pkg = msg.getPkgName();
        String cid = msg.getClientId();
        String title = msg.getTitle();
        String content = msg.getContent();
        LogUtils.logDebug("onNotificationMessageClicked -> appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid
                + "\npkg = " + pkg + "\ncid = " + cid + "\ntitle = " + title + "\ncontent = " + content);
    }

    /**
     * Turns a set-tag result code into a string resource and logs it with the serial number. text
     * starts as the unknown-exception string, so a code with no case, such as 20007, keeps that
     * string.
     */
    private void logSetTagResult(SetTagCmdMessage setTagCmdMsg) {
        String sn = setTagCmdMsg.getSn();
        String code = setTagCmdMsg.getCode();

        int text = R.string.add_tag_unknown_exception;
        // The code arrives as a String and is parsed first, so "20003" becomes 20003 and selects
        // add_tag_error_repeat.
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.add_tag_success;
                break;

            case 20001:
                text = R.string.add_tag_error_count;
                break;

            case 20002:
                text = R.string.add_tag_error_frequency;
                break;

            case 20003:
                text = R.string.add_tag_error_repeat;
                break;

            case 20004:
                text = R.string.add_tag_error_unbind;
                break;

            case 20005:
                text = R.string.add_tag_unknown_exception;
                break;

            case 20006:
                text = R.string.add_tag_error_null;
                break;

            case 20008:
                text = R.string.add_tag_error_not_online;
                break;

            case 20009:
                text = R.string.add_tag_error_black_list;
                break;

            case 20010:
                text = R.string.add_tag_error_exceed;
                break;

            default:
                break;
        }
        // getResources works here because the service is itself a Context.
        LogUtils.logDebug("settag result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Uses the same scheme for alias binding, with codes 0 and 30001 to 30008; 30004 and every
     * unlisted code give bind_alias_unknown_exception.
     */
    private void logBindAliasResult(BindAliasCmdMessage bindAliasCmdMessage) {
        String sn = bindAliasCmdMessage.getSn();
        String code = bindAliasCmdMessage.getCode();

        int text = R.string.bind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.bind_alias_success;
                break;
            case 30001:
                text = R.string.bind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.bind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.bind_alias_error_request_filter;
                break;
            case 30004:
                text = R.string.bind_alias_unknown_exception;
                break;
            case 30005:
                text = R.string.bind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.bind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.bind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.bind_alias_error_sn_invalid;
                break;
            default:
                break;
        }
        LogUtils.logDebug("bindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Mirrors the bind-alias logger with the unbind strings, and its codes and default match it
     * one for one.
     */
    private void logUnBindAliasResult(UnBindAliasCmdMessage unBindAliasCmdMessage) {
        String sn = unBindAliasCmdMessage.getSn();
        String code = unBindAliasCmdMessage.getCode();

        int text = R.string.unbind_alias_unknown_exception;
        switch (Integer.valueOf(code)) {
            case 0:
                text = R.string.unbind_alias_success;
                break;
            case 30001:
                text = R.string.unbind_alias_error_frequency;
                break;
            case 30002:
                text = R.string.unbind_alias_error_param_error;
                break;
            case 30003:
                text = R.string.unbind_alias_error_request_filter;
                break;
            case 30004:
                text = R.string.unbind_alias_unknown_exception;
                break;
            case 30005:
                text = R.string.unbind_alias_error_cid_lost;
                break;
            case 30006:
                text = R.string.unbind_alias_error_connect_lost;
                break;
            case 30007:
                text = R.string.unbind_alias_error_alias_invalid;
                break;
            case 30008:
                text = R.string.unbind_alias_error_sn_invalid;
                break;
            default:
                break;
        }
        LogUtils.logDebug("unbindAlias result sn = " + sn + ", code = " + code + ", text = " + getResources().getString(text));
    }

    /**
     * Only logs the feedback fields; the result string is not parsed or acted on.
     */
    private void logFeedbackResult(FeedbackCmdMessage feedbackCmdMessage) {
        String appid = feedbackCmdMessage.getAppid();
        String taskid = feedbackCmdMessage.getTaskId();
        String actionid = feedbackCmdMessage.getActionId();
        String result = feedbackCmdMessage.getResult();
        long timestamp = feedbackCmdMessage.getTimeStamp();
        String cid = feedbackCmdMessage.getClientId();
        LogUtils.logDebug("onReceiveCommandResult -> appid = " + appid + "\ntaskid = " + taskid + "\nactionid = " + actionid + "\nresult = " + result
                + "\ncid = " + cid + "\ntimestamp = " + timestamp);
    }

    /**
     * Posts a notification for one payload, and shows nothing when the text is empty or does not
     * parse to a PushEntity.
     */
    private void showNotification(Context context, String data) {
        // The empty check runs before any intent is built, so a blank payload costs no
        // PendingIntent.
        if (TextUtils.isEmpty(data)) {
            Log.e("gt","showNotification："+"empty"+data);
            return;
        }
        // The intent carries the raw payload text under "data" rather than the parsed entity, so
        // NotificationReceiver gets the JSON exactly as received.
        Intent intent = new Intent(context, NotificationReceiver.class);
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        intent.putExtras(bundle);
        // getRandomId supplies the request code. PendingIntents that differ only in their extras
        // count as the same one, so with FLAG_UPDATE_CURRENT a repeated code would replace the
        // earlier notification's data; distinct codes keep each notification's payload.
        PendingIntent sender = PendingIntent.getBroadcast(context, NotificationUtils.getRandomId(), intent,PendingIntent.FLAG_UPDATE_CURRENT);
        // The payload must be JSON that maps to PushEntity. Malformed text or a null result is
        // skipped, and then no notification is shown.
        PushEntity pushExtra;
        try {
            pushExtra = new Gson().fromJson(data, PushEntity.class);
        } catch (JsonParseException e) {
            Log.e("gt", "showNotification：" + "invalid" + data, e);
            return;
        }
        if (pushExtra == null) {
            Log.e("gt", "showNotification：" + "null" + data);
            return;
        }
        // Only title and intro are read from the entity: the title is passed twice, and the app
        // logo fills both icon arguments. Any other fields reach NotificationReceiver only through
        // the raw JSON.
        NotificationUtils.showNotification(context, pushExtra.getTitle(),pushExtra.getIntro(),pushExtra.getTitle(), sender, R.mipmap.ic_app_logo, R.mipmap.ic_app_logo);
    }
}
