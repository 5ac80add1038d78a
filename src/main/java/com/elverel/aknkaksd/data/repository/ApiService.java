/*
 * Declares the backend calls for Retrofit: each method maps one path, with reads sent as GET query
 * parameters, form writes as url-encoded fields and uploads as multipart parts. Nearly every call
 * yields the raw body as a String inside a Response, so callers see the HTTP status and parse the
 * envelope themselves. Rank calls return a Single and the rest an Observable. Default methods turn
 * RoomType, RankType, PaymentMethod and WithdrawOperation into the plain values the wire takes,
 * and the default upload methods build their file parts with filePart.
 */
package com.elverel.aknkaksd.data.repository;

import com.elverel.aknkaksd.data.bean.gamecenter.PaymentMethod;
import com.elverel.aknkaksd.domain.RoomType;
import com.elverel.aknkaksd.domain.usecase.gamecenter.WithdrawOperation;
import com.elverel.aknkaksd.presentation.module.rank.RankType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Single;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.*;

/**
 * The backend's REST contract. Every call answers {"code":0,"msg":"...","data":...} (code 0 = success,
 * 401 = token expired); the signed-in user's JWT goes in the "Authorization: Bearer" header.
 * Reads are GET with query parameters, writes are form POSTs.
 */
public interface ApiService {
    // auth (LoginManager)
    @FormUrlEncoded @POST("api/auth/login")
    Observable<Response<String>> login(@Field("username") String username, @Field("country_code") String countryCode, @Field("password") String password,
                                       @Field("sms_code") String smsCode, @Field("captcha_type") String captchaType, @Field("captcha_id") String captchaId, @Field("captcha_code") String captchaCode);
    /**
     * Sends no captcha fields, unlike login and sendSmsCode, and carries the nickname at sign-up.
     */
    @FormUrlEncoded @POST("api/auth/register")
    Observable<Response<String>> register(@Field("username") String username, @Field("password") String password, @Field("sms_code") String smsCode,
                                          @Field("nickname") String nickname, @Field("country_code") String countryCode);
    @GET("api/auth/captcha") Observable<Response<String>> captcha();
    /**
     * Needs the same captcha_type, captcha_id and captcha_code trio that login sends.
     */
    @FormUrlEncoded @POST("api/auth/sms-code")
    Observable<Response<String>> sendSmsCode(@Field("phone") String phone, @Field("country_code") String countryCode, @Field("type") String type,
                                             @Field("captcha_type") String captchaType, @Field("captcha_id") String captchaId, @Field("captcha_code") String captchaCode);
    /**
     * Sends only captcha_type, with no captcha id or code, unlike login and sendSmsCode.
     */
    @FormUrlEncoded @POST("api/auth/reset-password")
    Observable<Response<String>> resetPassword(@Field("phone") String phone, @Field("country_code") String countryCode, @Field("password") String password,
                                               @Field("sms_code") String smsCode, @Field("captcha_type") String captchaType);
    /** The session again (with a token) or the device's guest session (without one); the body is a GuestLoginRequestBean. */
    @POST("api/auth/refresh") Observable<Response<String>> refreshToken(@Body RequestBody guest);
    @POST("api/auth/im-login") Observable<Response<String>> imLogin();
    @POST("api/auth/logout") Observable<Response<String>> logout();

    // app
    @GET("api/app/config") Observable<Response<String>> getConfig();
    /**
     * A second method for the same GET of api/app/config as getConfig; both return the same raw
     * answer.
     */
    @GET("api/app/config") Observable<Response<String>> config();
    @GET("api/app/ad-config") Observable<Response<String>> getAdConfig();
    @GET("api/app/launch-ad") Observable<Response<String>> launchAd();
    @GET("api/app/update") Observable<Response<String>> getAppUpdate();
    @GET("api/app/peerage-prices") Observable<Response<String>> getPeeragePrices();
    @GET("api/app/help-url") Observable<Response<String>> getHelpUrl();
    @Streaming @GET Observable<ResponseBody> downloadFile(@Url String url);

    // user (me)
    @GET("api/user/me") Observable<Response<String>> getMyInfo();
    @GET("api/user/money") Observable<Response<String>> getUserMoney();
    @GET("api/user/fan-club") Observable<Response<String>> getFanClubInfo();
    @FormUrlEncoded @POST("api/user/fan-club/join") Observable<Response<String>> joinFanClub(@Field("anchor_id") String anchorId);
    @GET("api/user/blacklist") Observable<Response<String>> getBlacklist();
    @FormUrlEncoded @POST("api/user/nickname") Observable<Response<String>> updateNickName(@Field("nickname") String nickname);
    @FormUrlEncoded @POST("api/user/intro") Observable<Response<String>> updateIntro(@Field("intro") String intro);
    @FormUrlEncoded @POST("api/user/name-card") Observable<Response<String>> updateNameCard(@Field("name_card") String nameCard);
    @FormUrlEncoded @POST("api/user/sex") Observable<Response<String>> updateSex(@Field("sex") String sex);
    @FormUrlEncoded @POST("api/user/emotion") Observable<Response<String>> getEmotion(@Field("emotion") int emotion);
    @FormUrlEncoded @POST("api/user/password") Observable<Response<String>> changePassword(@Field("old_password") String oldPassword, @Field("new_password") String newPassword);
    /**
     * subscribe travels as an int, the same type as UserBean.subscribeNotify.
     */
    @FormUrlEncoded @POST("api/user/subscribe-notify") Observable<Response<String>> updateSubscribeNotify(@Field("subscribe") int subscribe);
    /**
     * Sends whatever part it is given; the String overload below builds one under the form name
     * avatar.
     */
    @Multipart @POST("api/user/avatar") Observable<Response<String>> editAvatar(@Part MultipartBody.Part avatar);
    /**
     * new File(path) does not check the path, and OkHttp reads the file only when it writes the
     * request body, so a missing file fails the request rather than this call.
     */
    default Observable<Response<String>> editAvatar(String path) { return editAvatar(filePart("avatar", new File(path))); }

    // other users
    @GET("api/users/info") Observable<Response<String>> getUserInfo(@Query("user_id") String userId);
    /**
     * Fans and stars are paged by page number alone, with no size parameter.
     */
    @GET("api/users/fans") Observable<Response<String>> getUserFans(@Query("user_id") String userId, @Query("page") int page);
    @GET("api/users/stars") Observable<Response<String>> getUserStars(@Query("user_id") String userId, @Query("page") int page);
    /**
     * Follow and unfollow both send room_id with user_id; Retrofit leaves a null room_id out of
     * the form.
     */
    @FormUrlEncoded @POST("api/users/follow") Observable<Response<String>> followUser(@Field("user_id") String userId, @Field("room_id") String roomId);
    @FormUrlEncoded @POST("api/users/unfollow") Observable<Response<String>> unfollowUser(@Field("user_id") String userId, @Field("room_id") String roomId);
    @FormUrlEncoded @POST("api/users/block") Observable<Response<String>> setHit(@Field("user_id") String userId);
    @FormUrlEncoded @POST("api/users/unblock") Observable<Response<String>> removeHit(@Field("user_id") String userId);
    /**
     * Takes the user id as an int, while the other user calls send ids as strings, so a caller
     * holding a string id must convert it first.
     */
    @GET("api/users/can-chat") Observable<Response<String>> is_create_conversation(@Query("user_id") int userId);

    // anchors and ranks
    /** The anchors the signed-in account follows (the Followed tab, the player's followed list). */
    @GET("api/anchors/followed") Observable<Response<String>> getHotAnchorSummaries(@Query("page") int page);
    /**
     * Paged by page number alone, without the size and order the anchor lists below take.
     */
    @GET("api/anchors/search") Observable<Response<String>> queryAnchors(@Query("query") String query, @Query("page") int page);
    /**
     * This call and the five anchor lists after it take the same page, size and order query; only
     * the path differs, and order is sent as given.
     */
    @GET("api/anchors/rtc") Observable<Response<String>> rtcList(@Query("page") int page, @Query("size") int size, @Query("order") String order);
    @GET("api/anchors/all") Observable<Response<String>> getAllFilterAnchors(@Query("page") int page, @Query("size") int size, @Query("order") String order);
    @GET("api/anchors/hot-filter") Observable<Response<String>> getHotFilterAnchors(@Query("page") int page, @Query("size") int size, @Query("order") String order);
    @GET("api/anchors/vegan") Observable<Response<String>> getVeganAnchors(@Query("page") int page, @Query("size") int size, @Query("order") String order);
    @GET("api/anchors/vip") Observable<Response<String>> getVipAnchors(@Query("page") int page, @Query("size") int size, @Query("order") String order);
    @GET("api/anchors/nearby") Observable<Response<String>> getNearbyAnchors(@Query("page") int page, @Query("size") int size, @Query("order") String order);
    @GET("api/rank/list") Single<Response<String>> getRank(@Query("type") String type, @Query("limit") Integer limit, @Query("page") int page);
    /**
     * type goes out as the simple name of the RankType's runtime class, which ties the request to
     * class names: an instance of a subclass called Sample sends type=Sample, and renaming that
     * class changes the request.
     */
    default Single<Response<String>> getRank(RankType type, int page) { return getRank(type.getClass().getSimpleName(), type.getLimit(), page); }
    /**
     * Like getRank, contributor and seat ranks are Single calls, each yielding one answer or one
     * error.
     */
    @GET("api/rank/contributors") Single<Response<String>> getContributeRankList(@Query("user_id") String userId, @Query("page") int page);
    @GET("api/rank/seat") Single<Response<String>> getSeatRank(@Query("room_id") String roomId, @Query("page") int page);

    // rooms
    @GET("api/room/private-limit") Observable<Response<String>> loadPrivateLimit(@Query("anchor_id") String anchorId);
    /**
     * pass_type and limit_id are ints and prerequisite a string; the RoomType overload below fills
     * pass_type.
     */
    @FormUrlEncoded @POST("api/room/private-check")
    Observable<Response<String>> privateCheck(@Field("pass_type") int passType, @Field("limit_id") int limitId, @Field("prerequisite") String prerequisite,
                                              @Field("user_id") String userId, @Field("anchor_id") String anchorId);
    /**
     * Sends RoomType.getInt() as pass_type, the same code PrivateLimitBean carries as ptid.
     */
    default Observable<Response<String>> privateCheck(RoomType type, int limitId, String prerequisite, String userId, String anchorId) {
        return privateCheck(type.getInt(), limitId, prerequisite, userId, anchorId);
    }
    /**
     * gift_id goes out as a string, while SendGiftMsg reads gift ids as ints.
     */
    @FormUrlEncoded @POST("api/room/send-gift") Observable<Response<String>> sendGift(@Field("receiver_id") String receiverId, @Field("gift_id") String giftId);
    @GET("api/room/admins") Observable<Response<String>> getAdmin(@Query("anchor_id") String anchorId);
    @GET("api/room/share") Observable<Response<String>> getShareData(@Query("room_id") String roomId);
    @FormUrlEncoded @POST("api/room/warn")
    Observable<Response<String>> roomWarn(@Field("anchor_id") String anchorId, @Field("room_id") String roomId, @Field("level") String level, @Field("reason") String reason);
    /**
     * type and remark go as strings; Retrofit leaves a null remark out of the form.
     */
    @FormUrlEncoded @POST("api/room/report")
    Observable<Response<String>> reportUser(@Field("user_id") String userId, @Field("room_id") String roomId, @Field("remark") String remark, @Field("type") String type);
    @GET("api/room/deposit-options") Observable<Response<String>> getDepositOptions();
    @GET("api/room/deposit-agent") Observable<Response<String>> getDepositAgent();
    @GET("api/room/agent-chat") Observable<Response<String>> getCurrentAgentChat();
    @FormUrlEncoded @POST("api/room/interrupt-deposit") Observable<Response<String>> interruptDeposit(@Field("deposit_id") int depositId);
    @GET("api/gifts") Observable<Response<String>> getGiftList();

    // rtc
    @FormUrlEncoded @POST("api/rtc/online") Observable<Response<String>> rtcAnchorOnline(@Field("price") Integer price);
    /**
     * rtcAnchorOnline above sends a boxed price that Retrofit drops when it is null; going offline
     * sends no fields.
     */
    @POST("api/rtc/offline") Observable<Response<String>> rtcAnchorOffline();
    @GET("api/rtc/detail") Observable<Response<String>> rtcDetail(@Query("anchor_id") String anchorId);

    // privileges, referrals, coupons, stories
    @GET("api/privileges") Observable<Response<String>> getPrivilegeList(@Query("page") int page);
    @POST("api/privileges/add") Observable<Response<String>> addPrivilege(@Body String json);
    @GET("api/referrals/raw") Observable<Response<String>> getRawReferral();
    @GET("api/referrals/details") Observable<Response<String>> getRefDetails();
    @GET("api/referrals/list") Observable<Response<String>> getRefList(@Query("page") int page, @Query("limit") int limit);
    /**
     * Java tells the two getWithdrawHistory overloads apart by their arguments: this one, with
     * none, hits the referral path, and the page-and-size one hits the wallet path.
     */
    @GET("api/referrals/withdraw-history") Observable<Response<String>> getWithdrawHistory();
    @GET("api/coupons") Observable<Response<String>> getCouponsList();
    @FormUrlEncoded @POST("api/coupons/activate") Observable<Response<String>> activateCoupon(@Field("coupon_id") String couponId);
    @GET("api/stories") Observable<Response<String>> getStoriesList();
    /**
     * Both story calls post only the story's int id; opened and not-opened are separate paths.
     */
    @FormUrlEncoded @POST("api/stories/opened") Observable<Response<String>> storyOpened(@Field("story_id") int storyId);
    @FormUrlEncoded @POST("api/stories/not-opened") Observable<Response<String>> storyNotOpened(@Field("story_id") int storyId);

    // top-up
    @GET("api/topup/methods") Observable<Response<String>> topupMethods();
    @GET("api/topup/channels") Observable<Response<String>> topupChannels(@Query("method") String method);
    @GET("api/topup/agents") Observable<Response<String>> topupAgents();
    @GET("api/topup/history") Observable<Response<String>> topupHistory();
    @FormUrlEncoded @POST("api/topup/pay") Observable<Response<String>> topupPay(@Field("channel_code") String channelCode, @Field("option_id") int optionId);
    /**
     * topup_id is a named part, and the unnamed list must hold MultipartBody.Part values, which
     * carry their own names.
     */
    @Multipart @POST("api/topup/screenshots")
    Observable<Response<String>> uploadTopupScreenshotParts(@Part("topup_id") int topupId, @Part List<MultipartBody.Part> screenshots);
    /**
     * Wraps each file as a part named screenshots, in list order; an empty list sends only
     * topup_id, and a null list throws before any request.
     */
    default Observable<Response<String>> uploadTopupScreenshots(int topupId, List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File f : files) parts.add(filePart("screenshots", f));
        return uploadTopupScreenshotParts(topupId, parts);
    }

    // game center
    @GET("api/game/list") Observable<Response<String>> getGameList();
    @GET("api/game/categories") Observable<Response<String>> getGameCategories();
    @GET("api/game/banners") Observable<Response<String>> getGameBanners();
    @GET("api/game/url") Observable<Response<String>> getGameCenterUrl();
    @FormUrlEncoded @POST("api/game/login") Observable<Response<String>> loginToGame(@Field("game_id") int gameId);
    /**
     * time is sent as given; the betting history below takes the same time string along with page,
     * size and vendor.
     */
    @GET("api/game/vendors") Observable<Response<String>> getBettingVendors(@Query("time") String time);
    @GET("api/game/betting-history")
    Observable<Response<String>> getBettingHistory(@Query("page") int page, @Query("size") int size, @Query("vendor_id") String vendorId, @Query("time") String time);
    @GET("api/game/captcha") Observable<Response<String>> requestGCCaptcha();
    @FormUrlEncoded @POST("api/game/sms-code") Observable<Response<String>> requestGCSmsCode(@Field("captcha_id") String captchaId, @Field("captcha_code") String captchaCode);
    @GET("api/wallet/details") Observable<Response<String>> getWalletDetails();
    @GET("api/wallet/payment-methods") Observable<Response<String>> getPaymentMethods();
    @GET("api/wallet/withdraw-config") Observable<Response<String>> getWithdrawConfig();
    @FormUrlEncoded @POST("api/wallet/password") Observable<Response<String>> setWithdrawPassword(@Field("password") String password);
    /**
     * amount goes as a string, so its formatting is left to the caller.
     */
    @FormUrlEncoded @POST("api/wallet/withdraw-request")
    Observable<Response<String>> requestWithdraw(@Field("payment_id") String paymentId, @Field("amount") String amount, @Field("password") String password);
    /** Binds (or, with an id, rebinds) a payment method of the game wallet; the SMS code proves the phone. Answers its id. */
    @FormUrlEncoded @POST("api/wallet/payment-method")
    Observable<Response<String>> bindPaymentMethod(@Field("id") Long id, @Field("type") String type, @Field("real_name") String userName, @Field("alipay_id") String alipayId,
                                                   @Field("card_number") String cardNumber, @Field("bank_name") String bankName, @Field("address") String address, @Field("code") String code);
    /**
     * Fills bindPaymentMethod from a PaymentMethod, sending its type's enum name and the SMS code;
     * when getId() gives null, Retrofit omits id, so a new method is bound rather than an old one
     * rebound.
     */
    default Observable<Response<String>> withdraw(PaymentMethod method, String code) {
        return bindPaymentMethod(method.getId(), method.getType().name(), method.getUserName(), method.getAlipayId(), method.getCardNumber(), method.getBankName(), method.getAddress(), code);
    }
    @FormUrlEncoded @POST("api/wallet/withdraw-confirm") Observable<Response<String>> confirmWithdraw(@Field("id") String id, @Field("operation") String operation);
    /**
     * operation goes out as the enum constant's name, so renaming a WithdrawOperation constant
     * changes what the server receives.
     */
    default Observable<Response<String>> confirmWithdraw(String id, WithdrawOperation operation) { return confirmWithdraw(id, operation.name()); }
    @GET("api/wallet/withdraw-history") Observable<Response<String>> getWithdrawHistory(@Query("page") int page, @Query("size") int size);

    /**
     * Builds a form-data part with the given field name, the file's own name as filename and a
     * generic application/octet-stream type whatever the content; both default upload methods use
     * it.
     */
    static MultipartBody.Part filePart(String name, File file) {
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
    }
}
