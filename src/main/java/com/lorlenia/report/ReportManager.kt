/*
 * Sends playback reporting data to a backend through Retrofit, running each request in a
 * GlobalScope coroutine through RequestClient. init must be called first: it stores the config
 * that every public method checks, and without it those methods do nothing. fetchToken posts
 * device and user data, keeps the returned token in SPUtils and keeps the g_id as gFatherId, which
 * pushAction then adds to each action it posts. A successful PLAY action starts an RxJava interval
 * that re-posts the stored play action as a REPORT every interval seconds, and a STOP action stops
 * it. A 401 reply triggers a new token request with the last id and extra.
 */
package com.lorlenia.report

import com.alibaba.fastjson.JSON
import com.lorlenia.report.http.ApiService
import com.lorlenia.report.http.MySubscriber
import com.lorlenia.report.http.RequestClient
import com.lorlenia.report.http.RetrofitClient
import com.lorlenia.report.util.LogUtil
import com.lorlenia.report.util.NetworkUtil
import com.lorlenia.report.util.SPUtils
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 数据上报
 */
object ReportManager {

    /**
     * Null until init; every public entry point runs inside config?.run, so calls made before init
     * are silently skipped.
     */
    private var config: ReportConfig? = null
    private lateinit var retrofitClient: RetrofitClient
    /**
     * Timer started by scheduleRegularReport; it is replaced on each PLAY success and cancelled on
     * STOP or when a tick finds no play action.
     */
    private var regularSubscription: Subscription? = null
    private var requestClient: RequestClient? = null
    /**
     * Extra from the latest token request, reused when an action post gets a 401; it stays null
     * until fetchToken has run once.
     */
    private var lastExtra: Map<String, Any>? = null

    //启动参数
    private var launchExtra: MutableMap<String, Any>? = null
    //播放时间
    @JvmStatic
    var videoTime: Long = 0
    //Adree数据
    @JvmStatic
    var adreeEntity: ReportAdreeEntity? = null
    //播放动作
    var actionEntity: ReportActionEntity? = null
    //用户数据
    @JvmStatic
    var userEntity: ReportUserEntity? = null
    //G父ID
    private var gFatherId = ""
    //原始ID
    private var originId = ""

    fun init(config: ReportConfig) {
        this.config = config
        requestClient = RequestClient(NetworkUtil())
        this.config?.run {
            // retrofitClient is lateinit and assigned only here, which is why every use of it sits
            // behind the config check.
            retrofitClient = RetrofitClient(this)
            //初始化日志
            LogUtil(isDebug)
            LogUtil.d("ReportManager init")
        }
    }

    /**
     * The flag is passed straight to createService; token requests use true and action posts use
     * false.
     */
    private fun createApiService(isGson: Boolean): ApiService = retrofitClient.createService(ApiService::class.java, isGson)

    /**
     * 获取Token
     */
    @JvmStatic
    fun requestToken(id: String?, extra: Map<String, Any>) {
        fetchToken(id, extra, null)
    }

    /**
     * 获取Token
     */
    @JvmStatic
    fun requestToken(id: String?, extra: Map<String, Any>, callback: AuthorizationsCallback) {
        fetchToken(id, extra, callback)
    }

    fun fetchToken(id: String?, extra: Map<String, Any>, callback: AuthorizationsCallback?) {
        config?.run {
            try {
                // device_platform is always sent as 1; origin_id is added only for a non-blank id,
                // and only then is originId overwritten, so a blank id keeps the previous one for
                // 401 retries.
                val params = mutableMapOf<String, Any>("device_id" to deviceId, "device_platform" to 1)

                if (!id.isNullOrBlank()) {
                    params["origin_id"] = id
                    originId = id
                }

                lastExtra = extra
                params["extra"] = JSON.toJSON(extra)

                // User and Adree entities are round-tripped through fastjson into maps and merged,
                // with Adree fields overwriting user fields of the same key; only non-empty String
                // values reach params, so numbers, nested objects and empty strings are dropped.
                if (userEntity != null || adreeEntity != null) {
                    HashMap<String, Any>().apply {
                        userEntity?.let { putAll(JSON.parseObject(JSON.toJSONString(it)) as Map<String, Any>) }
                        adreeEntity?.let { putAll(JSON.parseObject(JSON.toJSONString(it)) as Map<String, Any>) }
                    }.forEach {
                        if (it.value is String && (it.value as String).isNotEmpty()) {
                            params[it.key] = it.value
                        }
                    }
                }

                // Without network nothing is sent and the callback is never called; the request
                // runs asynchronously, so this method returns before the token arrives.
                if (NetworkUtil.isNetworkAvailable(context)) {
                    GlobalScope.launch {
                        requestClient?.launch(
                            block = {
                                createApiService(true)?.fetchToken(retrofitClient.toRequestBody(params))!!
                            },
                            ok = {
                                try {
                                    // A null body or data throws here and is caught below, so the
                                    // callback is skipped and the previous token and gFatherId
                                    // stay in place.
                                    val info = it!!.data!!
                                    SPUtils.getInstance().put("access_token", info.access_token)
                                    SPUtils.getInstance().put("token_type", info.token_type)
                                    gFatherId = info.g_id
                                    callback?.onSuccess()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            })
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    /**
     * 推送播放动作(上报数据)
     */
    @JvmStatic
    fun pushAction(entity: ReportActionEntity) {
        config?.run {
            try {
                // Skipped entirely without network, including the Adree and launch bookkeeping
                // below.
                if (NetworkUtil.isNetworkAvailable(context)
                    && JSON.toJSON(entity).toString().isNotBlank()
                ) {
                    //存储Adree数据
                    if (entity.reportAdreeEntity != null) {
                        adreeEntity = entity.reportAdreeEntity!!
                    } else {
                        entity.reportAdreeEntity = adreeEntity
                    }

                    //根据action类型处理
                    when (entity.action_type) {
                        //当前播放动作
                        ReportActionType.PLAY.code -> actionEntity = entity
                        ReportActionType.LAUNCH.code -> launchExtra = entity.extra
                        else -> launchExtra?.run { entity.extra?.let { plus(it) } ?: run { entity.extra = this } }
                    }

                    //组装上报参数
                    val params = LinkedHashMap<String, Any>()

                    if (gFatherId.isNotBlank()) {
                        params["g_father_id"] = gFatherId
                    }

                    // The entity is flattened through fastjson. Non-blank strings and non-negative
                    // Ints are kept, maps are stored as JSON, and other types such as Boolean are
                    // dropped. A nested JSONObject is itself a Map, so it is stored whole, and its
                    // non-blank string fields are also copied to top level, overwriting any
                    // earlier key of the same name. For example, {"title":"a"} under key x yields
                    // both x and title.
                    val maps = JSON.parseObject(JSON.toJSONString(entity))
                    maps.keys.forEach {
                        val value = maps[it]
                        if (value is String && value.isNotBlank() || value is Int && value >= 0)
                            params[it] = value
                        if (value is Map<*, *>)
                            params[it] = JSON.toJSON(value)
                        if (value is com.alibaba.fastjson.JSONObject) {
                            val nestedFields = JSON.parseObject(JSON.toJSONString(value))
                            nestedFields.keys.forEach { k ->
                                val v = nestedFields[k]
                                if (v is String && v.isNotBlank())
                                    params[k.toString()] = v
                            }
                        }
                    }
                    GlobalScope.launch {
                        requestClient?.launch(
                            block = {
                                createApiService(false)?.run {
                                    this.postActions(retrofitClient.toRequestBody(params))
                                }
                            },
                            ok = {
                                try {
                                    if (it!!.isSuccessful) {
                                        //播放成功后开始定时上报
                                        when (entity.action_type) {
                                            // Each PLAY success restarts the timer from zero,
                                            // since scheduleRegularReport cancels the previous
                                            // subscription first.
                                            ReportActionType.PLAY.code -> scheduleRegularReport()

                                            //停止播放移除播放动作
                                            ReportActionType.STOP.code -> {
                                                // Clearing actionEntity also makes any tick that
                                                // still fires unsubscribe itself.
                                                actionEntity = null
                                                if (regularSubscription?.run { !isUnsubscribed } == true) {
                                                    regularSubscription?.unsubscribe()
                                                }
                                            }
                                        }
                                    } else if (it.code() == 401) {
                                        // Re-requests a token with the stored id and extra, but
                                        // the action itself is not resent; if no token request has
                                        // happened yet, the !! throws and is caught below.
                                        requestToken(originId, lastExtra!!)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            })
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 定时器
     */
    private fun scheduleRegularReport() {
        config?.run {
            try {
                if (regularSubscription?.run { !isUnsubscribed } == true) {
                    regularSubscription?.unsubscribe()
                }
                // An interval of 0 disables timer reports, though the old timer was still
                // cancelled above. With interval 15, the first tick comes after 15000 ms and then
                // every 15000 ms; ticks the subscriber has not requested are dropped rather than
                // queued.
                if (interval != 0) {
                    regularSubscription = Observable.interval((interval * 1000).toLong(),
                        (interval * 1000).toLong(),
                        TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .onBackpressureDrop()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : MySubscriber() {
                            override fun onNext(o: Any) {
                                try {
                                    // The stored PLAY entity is mutated in place into a REPORT
                                    // carrying the current videoTime as action_start (and as
                                    // video_time_axis when extra exists), then posted; because its
                                    // type is no longer PLAY, its success does not reschedule the
                                    // timer.
                                    actionEntity?.run {
                                        action_type = ReportActionType.REPORT.code
                                        action_start = videoTime
                                        step = interval
                                        extra?.run { put("video_time_axis", videoTime) }
                                        pushAction(this)
                                    } ?: (regularSubscription?.unsubscribe())
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        })
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: OutOfMemoryError) {
            }
        }
    }

    /**
     * Called only after a token response has been stored; failures and offline calls produce no
     * callback.
     */
    interface AuthorizationsCallback {
        /**
         * success
         */

        fun onSuccess()
    }
}
