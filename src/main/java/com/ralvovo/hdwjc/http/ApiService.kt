/*
 * Declares the app's HTTP endpoints, and Retrofit builds the implementation from these
 * annotations. Each call is a suspend function that returns the ApiResult envelope, which callers
 * unwrap with apiData to get the data or an ApiException. GET calls pass parameters as @Query,
 * @QueryMap or @Path values, and POST calls take a prebuilt RequestBody, such as the JSON body
 * Map.toBody produces. The converter factory set in RetrofitClient turns each response into the
 * declared ApiResult type.
 */
package com.ralvovo.hdwjc.http

import com.ralvovo.hdwjc.entity.AccountDetailListBean
import com.ralvovo.hdwjc.entity.AdResult
import com.ralvovo.hdwjc.entity.ClassBean
import com.ralvovo.hdwjc.entity.CocosDataItem
import com.ralvovo.hdwjc.entity.ConfigBean
import com.ralvovo.hdwjc.entity.EatData
import com.ralvovo.hdwjc.entity.ExchangeCoinBean
import com.ralvovo.hdwjc.entity.ExchangeInfoBean
import com.ralvovo.hdwjc.entity.FAQBean
import com.ralvovo.hdwjc.entity.FollowDetail
import com.ralvovo.hdwjc.entity.FuLiRCDto
import com.ralvovo.hdwjc.entity.FuLiSignDto
import com.ralvovo.hdwjc.entity.HelperBean
import com.ralvovo.hdwjc.entity.HelperRecordBean
import com.ralvovo.hdwjc.entity.LoginBean
import com.ralvovo.hdwjc.entity.PlatformMsgBean
import com.ralvovo.hdwjc.entity.PlatformNoticeBean
import com.ralvovo.hdwjc.entity.RedPacketItemBean
import com.ralvovo.hdwjc.entity.TxMoneyListBean
import com.ralvovo.hdwjc.entity.UserBalanceBean
import com.ralvovo.hdwjc.entity.UserInfoBean
import com.ralvovo.hdwjc.entity.WithdrawListBean
import com.ralvovo.hdwjc.entity.XwDataDto
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths have no leading slash, so Retrofit appends them to the base URL's path:
 * client/user/balance lands under app/client/user/balance, and app/login under app/app/login.
 */
interface ApiService {

    /**
     * Each entry in params becomes one query parameter named by its key.
     */
    @GET("client/user/reward/list")
    suspend fun getCashCoinRecord(@QueryMap params: Map<String, String>): ApiResult<List<AccountDetailListBean>>

    /**
     * reportAdVideo and reportAdVideoWithPos post to different ad-report paths, and only the
     * second returns an AdResult in data; a body can be built with toReportAdMap followed by
     * toBody.
     */
    @POST("client/ad/reportAdPlay")
    suspend fun reportAdVideo(@Body body: RequestBody): ApiResult<String>

    @POST("client/ad/reportAppPlay")
    suspend fun reportAdVideoWithPos(@Body body: RequestBody): ApiResult<AdResult>

    /**
     * This uses the same endpoint as getExchangeRecord, and only the declared data type differs,
     * so the choice of method decides what the converter parses data into.
     */
    @GET("client/redeem/list")
    suspend fun getFlows(@QueryMap params: Map<String, String>): ApiResult<String>

    /**
     * getXWData and getMGData differ only in path, and both parse data into XwDataDto.
     */
    @GET("client/playGameTask/getGameNumber")
    suspend fun getXWData(@Query("userId") userId: String): ApiResult<XwDataDto>

    @GET("client/Invitation/getInvitationList")
    suspend fun getFollowsDetail(): ApiResult<FollowDetail>

    @GET("client/playGameTask/getTaskNumber")
    suspend fun getMGData(@Query("userId") userId: String): ApiResult<XwDataDto>

    /**
     * Overloaded with the POST getEatData below; the argument type, String or RequestBody, picks
     * the endpoint.
     */
    @GET("client/havingDinner/getHavingDinnerList")
    suspend fun getEatData(@Query("userId") userId: String): ApiResult<EatData>

    @GET("client/announcements/list")
    suspend fun getPlatformNotice(@Query("userId") userId: String): ApiResult<PlatformNoticeBean>

    @GET("client/announcements/read")
    suspend fun readPlatformNotice(@QueryMap params: Map<String, String>): ApiResult<String>

    @GET("client/user/balance")
    suspend fun getUserBalance(@Query("userId") userId: String): ApiResult<UserBalanceBean>

    @POST("client/user/decodeInviteCode")
    suspend fun checkShortCode(@Body body: RequestBody): ApiResult<String>

    @GET("client/user/course/list")
    suspend fun getClassData(): ApiResult<ClassBean>

    @GET("client/user/convertGold/info")
    suspend fun getExchangeInfo(@Query("userId") userId: String): ApiResult<ExchangeInfoBean>

    @GET("client/user/withdrawalReward/list")
    suspend fun getWithdrawList(@QueryMap params: Map<String, String>): ApiResult<List<WithdrawListBean>>

    @GET("client/boostRecords/list")
    suspend fun getHelperList(): ApiResult<List<HelperRecordBean>>

    /**
     * Sends two query parameters, userId and shortCut, and expects a Boolean in data.
     */
    @GET("client/user/newUser/status")
    suspend fun getCanHelp(
        @Query("userId") userId: String,
        @Query("shortCut") shortCut: String
    ): ApiResult<Boolean>

    @POST("client/dailyBenefits/addDailyBenefitsLog")
    suspend fun claimAdReward(@Body body: RequestBody): ApiResult<String>

    @GET("client/userSignIns/list")
    suspend fun getSignData(@Query("userId") userId: String): ApiResult<FuLiSignDto>

    /**
     * getFuLiData and getVideoData hit the same endpoint; the first declares data as String and
     * the second as FuLiRCDto.
     */
    @GET("client/dailyBenefits/list")
    suspend fun getFuLiData(@Query("userId") userId: String): ApiResult<String>

    @GET("client/dailyBenefits/list")
    suspend fun getVideoData(@Query("userId") userId: String): ApiResult<FuLiRCDto>

    /**
     * userId is URL-encoded and put into the {userId} path segment instead of being sent as a
     * query parameter.
     */
    @GET("client/user/{userId}")
    suspend fun getUserInfo(@Path("userId") userId: String): ApiResult<UserInfoBean>

    @GET("client/share/getShare")
    suspend fun getShareLink(@Query("userId") userId: String): ApiResult<String>

    @GET("client/share/getShare1")
    suspend fun getShareQrLink(@Query("userId") userId: String):ApiResult<String>

    @GET("client/user/inviteCode")
    suspend fun getInviteList(@Query("userId") userId: String?): ApiResult<HelperBean>

    @POST("app/login")
    suspend fun wxLogin(@Body body: RequestBody): ApiResult<LoginBean>

    /**
     * Account deletion is sent as a GET with userId in the query.
     */
    @GET("client/user/logout")
    suspend fun destroyAccount(@Query("userId") userId: String): ApiResult<String>

    @GET("app/globalConfig/list")
    suspend fun getConfig(): ApiResult<ConfigBean>

    @GET("client/redeem/list")
    suspend fun getExchangeRecord(@QueryMap params: Map<String, String>): ApiResult<List<ExchangeCoinBean>>

    @GET("app/sms/getAuthToken")
    suspend fun getPhoneAuthToken(): ApiResult<String>

    @POST("app/sms/bindPhone")
    suspend fun bindPhone(@Body body: RequestBody): ApiResult<String>

    @GET("client/questions/message/list")
    suspend fun getMsgList(): ApiResult<List<PlatformMsgBean>>

    @POST("client/user/team/add")
    suspend fun submitLeader(@Body body: RequestBody): ApiResult<String>

    @GET("client/questions/list")
    suspend fun getHelp(): ApiResult<List<FAQBean>>

    @POST("client/withdrawals/process")
    suspend fun tx(@Body body: RequestBody): ApiResult<String>

    @GET("client/user/course/setCoursesClickNumber")
    suspend fun submitTime(@Query("id") itemId: String): ApiResult<String>

    @GET("client/user/withdrawal/list")
    suspend fun getTxData(@Query("userId") userId: String): ApiResult<List<TxMoneyListBean>>

    @POST("client/feedback/add")
    suspend fun feedBack(@Body body: RequestBody):ApiResult<String>

    @GET("client/message/list")
    suspend fun  getRedPacketList(@Query("userId") userId: String):ApiResult<List<RedPacketItemBean>>

    @GET("client/ad/randomCoins")
    suspend fun randomCoins():ApiResult<String>

    @GET("client/smallGamesConfig/list")
    suspend fun getCocosGameList():ApiResult<List<CocosDataItem>>

    /**
     * The api/ endpoints from here on take bodies, and all of them return data as a String.
     */
    @POST("api/getEat")
    suspend fun getEatData(@Body body: RequestBody): ApiResult<String>

    @POST("api/user/get_total_gold_money")
    suspend fun getTotalGoldMoney(@Body body: RequestBody):ApiResult<String>

    @POST("api/getEatReword")
    suspend fun getEatReword(@Body body: RequestBody): ApiResult<String>


}
