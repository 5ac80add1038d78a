/*
 * Holds the signed-in user, tokens, server config, money, gifts, fan club data and test switches,
 * persisted through PrefsHelper. Values that screens watch (user, money, gifts, fan club, followed
 * stories, extra tab, deposit id) live in MutableStateFlows seeded from the stored copy at
 * construction. Each save writes the preference and then updates the flow or field, so both stay
 * in step only when callers go through the save methods. Tokens, tickets, the DNS config and test
 * settings are read straight from preferences on each call. clear() resets only the session part
 * of this state.
 */
package com.elverel.aknkaksd.domain

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import com.elverel.aknkaksd.data.bean.AdConfigBean
import com.elverel.aknkaksd.data.bean.AppUpdateBean
import com.elverel.aknkaksd.data.bean.ConfigBean
import com.elverel.aknkaksd.data.bean.ConfigDns
import com.elverel.aknkaksd.data.bean.DepositOption
import com.elverel.aknkaksd.data.bean.LobbyConfig
import com.elverel.aknkaksd.data.bean.PeeragePriceBean
import com.elverel.aknkaksd.data.bean.RankConfig
import com.elverel.aknkaksd.data.bean.fanclub.FanClubInfoBean
import com.elverel.aknkaksd.data.bean.gamecenter.GameCenterV1Url
import com.elverel.aknkaksd.data.bean.gift.Gift
import com.elverel.aknkaksd.data.bean.me.UserMoney
import com.elverel.aknkaksd.data.bean.user.UserBean
import com.elverel.aknkaksd.data.bean.websocket.message.LoginRoomMsg
import com.elverel.aknkaksd.data.repository.dns.DnsResolver
import com.elverel.aknkaksd.data.sharedpreference.PrefsHelper
import com.elverel.aknkaksd.presentation.ui.login.CaptchaType
import com.google.gson.reflect.TypeToken
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/** The app's local state: signed-in user, tokens, config, gifts and test settings, kept in SharedPreferences. */
@Singleton
class LocalDataManager @Inject constructor(private val prefsHelper: PrefsHelper) {
    private val prefs = prefsHelper.prefs
    /**
     * The reified TypeToken keeps generic element types such as List<Gift> or Set<Int> for
     * PrefsHelper's deserializer; the result is nullable, and callers supply their own fallback
     * such as emptyList() or ConfigDns().
     */
    private inline fun <reified T> load(key: String): T? = prefsHelper.getObject(key, object : TypeToken<T>() {}.type)

    // User: one stored value, read under every name callers use.
    val userFlow = MutableStateFlow(load<UserBean>(KEY_USER))
    val userBeanFlow: StateFlow<UserBean?> get() = userFlow
    val userLive: StateFlow<UserBean?> get() = userFlow
    /**
     * The JvmName gives this getter a JVM name distinct from getCurrentUser() below; Java callers
     * reach it as currentUserValue().
     */
    @get:JvmName("currentUserValue") val currentUser: UserBean? get() = userFlow.value
    val userBean: UserBean? get() = userFlow.value
    /**
     * Starts true only when a user was loaded from preferences. After that only saveUser and clear
     * change it, by casting back to MutableStateFlow. Setting userFlow.value directly leaves it as
     * it was.
     */
    val loginState: StateFlow<Boolean> = MutableStateFlow(false).also { s -> userFlow.value?.let { s.value = true } }
    fun getUser() = userFlow.value
    fun getCurrentUser() = userFlow.value
    fun userBean() = userFlow.value
    fun loadUser() = userFlow.value
    fun saveUserBean(userBean: UserBean?) = saveUser(userBean)
    fun saveUser(user: UserBean?) {
        // The preference is written before the flow is published; a null user is passed to
        // putObject and marks the session signed out.
        prefsHelper.putObject(KEY_USER, user); userFlow.value = user
        (loginState as MutableStateFlow).value = user != null
    }

    // Tokens
    fun saveJwtToken(token: String?) { prefs[KEY_JWT] = token.orEmpty() }
    /**
     * Always a String: saveJwtToken stores null as "", so a cleared token reads as empty.
     */
    fun token(): String = prefs.getString(KEY_JWT)
    fun getToken(): String = token()
    /**
     * The IM token is the JWT itself, given only when it is non-empty and a role is saved; JWT
     * "abc" with no role gives null.
     */
    val imToken: String? get() = token().takeIf { it.isNotEmpty() && imRole != null }
    /**
     * An empty stored role reads as null, so saveImRole(null) and saveImRole("") both clear it.
     */
    val imRole: String? get() = prefs.getString(KEY_IM_ROLE).ifEmpty { null }
    fun saveImRole(role: String?) { prefs[KEY_IM_ROLE] = role.orEmpty() }
    /**
     * Tickets are stored under the prefix joined with the caller's key, so getTicket("x") reads
     * "ticket_x"; setTicket with null stores "".
     */
    fun getTicket(key: String): String = prefs.getString(KEY_TICKET + key)
    fun setTicket(key: String, ticket: String?) { prefs[KEY_TICKET + key] = ticket.orEmpty() }
    /**
     * Created once: the first call with no stored id generates a random UUID and saves it, and
     * later calls return that same value. clear() does not remove it.
     */
    fun deviceId(): String = prefs.getString(KEY_DEVICE).ifEmpty { UUID.randomUUID().toString().also { prefs[KEY_DEVICE] = it } }

    // Config
    private var configValue: ConfigBean? = load(KEY_CONFIG)
    /**
     * The JvmName keeps this getter from clashing with getConfig() on the JVM; configBean and
     * config() read the same field.
     */
    @get:JvmName("configProperty") val config: ConfigBean? get() = configValue
    val configBean: ConfigBean? get() = configValue
    val appConfig: ConfigDns get() = getConfigDns()
    /** The config; an empty one before the first is loaded. */
    fun config(): ConfigBean = configValue ?: ConfigBean()
    fun getConfig() = configValue
    fun configBean() = configValue
    /**
     * Updates the in-memory field as well, so rtcEnabled, getLobbyConfig, rankConfig and
     * getCaptchaType see the new config at once.
     */
    fun saveConfig(config: ConfigBean?) { prefsHelper.putObject(KEY_CONFIG, config); configValue = config }
    fun saveDnsConfig(config: ConfigBean?) = saveConfig(config)
    /**
     * Only builds the path in the app cache directory; it neither reads nor creates the file.
     */
    fun configCache(): java.io.File = java.io.File(prefs.appContext.cacheDir, "config.json")
    /**
     * Never null: a default ConfigDns is returned when none is stored.
     */
    fun getConfigDns(): ConfigDns = load(KEY_CONFIG_DNS) ?: ConfigDns()
    fun saveConfigDns(dns: ConfigDns?) = prefsHelper.putObject(KEY_CONFIG_DNS, dns)
    val rtcEnabled: Boolean get() = configValue?.isRtcEnabled == true
    fun isRtcEnabled() = rtcEnabled
    fun isRtcListenEnabled() = configValue?.isRtcListenEnabled == true
    /** The lobby's tab switches: those of the server's config, else the ones stored. */
    fun getLobbyConfig(): LobbyConfig? = configValue?.lobby ?: load(KEY_LOBBY)
    fun lobbyConfig() = getLobbyConfig()
    /**
     * While the current config carries its own lobby, a lobby saved here is not what
     * getLobbyConfig returns.
     */
    fun saveLobbyConfig(config: LobbyConfig?) = prefsHelper.putObject(KEY_LOBBY, config)
    /**
     * Seeded from the stored flag; saveGameCenterUrl is the only method here that changes it.
     */
    val extraTab = MutableStateFlow(prefs.getBoolean(KEY_EXTRA_TAB))
    fun extraTabEnabled(): StateFlow<Boolean> = extraTab
    /** The rank screen's settings (its banners); empty when the config names none. */
    val rankConfig: RankConfig get() = configValue?.rank ?: RankConfig()
    fun saveAdConfig(config: AdConfigBean?) = prefsHelper.putObject(KEY_AD, config)
    fun getAdConfig(): AdConfigBean? = load(KEY_AD)
    fun saveAppUpdate(update: AppUpdateBean?) = prefsHelper.putObject(KEY_UPDATE, update)
    fun getAppUpdate(): AppUpdateBean? = load(KEY_UPDATE)
    fun savePeeragePrices(prices: List<PeeragePriceBean>?) = prefsHelper.putObject(KEY_PEERAGE, prices)
    fun peeragePrices(): List<PeeragePriceBean>? = load(KEY_PEERAGE)
    fun saveDepositOptions(options: List<DepositOption>?) = prefsHelper.putObject(KEY_DEPOSIT_OPTIONS, options)
    fun depositOptions(): List<DepositOption>? = load(KEY_DEPOSIT_OPTIONS)
    /** A game-centre URL means the game centre is open to the user, which turns the rank's game tab (extraTab) on. */
    fun saveGameCenterUrl(url: GameCenterV1Url?) {
        prefsHelper.putObject(KEY_GAME_URL, url)
        // A null URL object, a null url or an empty string all count as closed; url "" gives false
        // and turns the tab off.
        val open = !url?.url.isNullOrEmpty()
        prefs[KEY_EXTRA_TAB] = open
        extraTab.value = open
    }
    fun gameCenterUrl(): GameCenterV1Url? = load(KEY_GAME_URL)

    // Captcha: the test setting wins over the configured kind.
    fun getForcedCaptchaType(): CaptchaType = runCatching { CaptchaType.valueOf(prefs.getString(KEY_FORCED_CAPTCHA)) }.getOrDefault(CaptchaType.None)
    /**
     * Stored as the enum name; getForcedCaptchaType parses it back, and an unset or unknown name
     * makes valueOf throw, which runCatching turns into None.
     */
    fun setForcedCaptchaType(type: CaptchaType) { prefs[KEY_FORCED_CAPTCHA] = type.name }
    @get:JvmName("captchaTypeValue") val captchaType: CaptchaType get() = getCaptchaType()
    /**
     * A forced type other than None wins. Otherwise the config's captchaType name is parsed, and
     * an empty, missing or unknown name gives None.
     */
    fun getCaptchaType(): CaptchaType = getForcedCaptchaType().takeIf { it != CaptchaType.None }
        ?: runCatching { CaptchaType.valueOf(configValue?.captchaType.orEmpty()) }.getOrDefault(CaptchaType.None)
    /**
     * The captcha-required members all go through here, so they always agree with getCaptchaType.
     */
    fun hasCaptchaType() = getCaptchaType() != CaptchaType.None
    @get:JvmName("captchaRequiredValue") val isCaptchaRequired: Boolean get() = hasCaptchaType()
    fun isCaptchaRequired() = hasCaptchaType()

    // Test server settings
    fun getForcedServerType(): DnsResolver.ForcedServerType =
        runCatching { DnsResolver.ForcedServerType.valueOf(prefs.getString(KEY_SERVER_TYPE)) }.getOrDefault(DnsResolver.ForcedServerType.NONE)
    /**
     * getForcedServerType parses this name back and falls back to NONE when it is unset or
     * unknown.
     */
    fun setForcedServerType(type: DnsResolver.ForcedServerType) { prefs[KEY_SERVER_TYPE] = type.name }
    fun getTestServerDomain(): String = prefs.getString(KEY_TEST_DOMAIN)
    fun setTestServerDomain(domain: String) { prefs[KEY_TEST_DOMAIN] = domain }
    /**
     * For the DNS host, the fallback on an unset or unknown name is PROD.
     */
    fun getForcedDnsHost(): DnsResolver.ForcedDnsResolutionHost =
        runCatching { DnsResolver.ForcedDnsResolutionHost.valueOf(prefs.getString(KEY_FORCED_DNS)) }.getOrDefault(DnsResolver.ForcedDnsResolutionHost.PROD)
    fun setForcedDnsHost(host: DnsResolver.ForcedDnsResolutionHost) { prefs[KEY_FORCED_DNS] = host.name }

    // Money
    private val money = MutableStateFlow(load<UserMoney>(KEY_MONEY))
    fun userMoney() = money.value
    val userMoneyFlow: StateFlow<UserMoney?> get() = money
    fun getUserMoney() = money.value
    fun saveUserMoney(userMoney: UserMoney?) { prefsHelper.putObject(KEY_MONEY, userMoney); money.value = userMoney }
    /**
     * The flow becomes LiveData bound to the owner's lifecycle; null money values are skipped, so
     * the observer only ever receives non-null money.
     */
    fun observeUserMoney(owner: LifecycleOwner, observer: (UserMoney) -> Unit) =
        money.asLiveData().observe(owner) { it?.let(observer) }
    /**
     * Keeps the stored remaining-to-next-level value (0 when no money is stored) and changes only
     * the coin balance.
     */
    fun updateBalance(coins: Int) = updateBalance(coins, money.value?.remainForNextLev ?: 0)
    fun updateBalance(coins: Int, remainForNextLevel: Int, level: Int? = null) = updateCoinsAndLevel(coins, remainForNextLevel, level)
    fun updateCoinsAndLevel(coins: Int, remainForNextLevel: Int, level: Int? = null) {
        // Starts from a default UserMoney when none is stored, so the first update creates one;
        // fields other than the two set here, such as points, are copied unchanged.
        saveUserMoney((money.value ?: UserMoney()).copy(coinbalance = coins, remainForNextLev = remainForNextLevel))
        // The level is written into the user as a string, and only when a user is signed in; a
        // null level leaves the user untouched.
        if (level != null) userFlow.value?.let { saveUser(it.copy(level = level.toString())) }
    }
    /**
     * Subtracts from the current balance, taken as 0 when none is stored; a balance of 100 and an
     * amount of 30 saves 70.
     */
    fun deductMoney(amount: Int) = updateBalance((money.value?.coinbalance ?: 0) - amount)
    /**
     * When no money is stored, nothing is saved and the call returns null.
     */
    fun deductPoints(amount: Int) = money.value?.let { saveUserMoney(it.copy(points = it.points - amount)) }
    /**
     * Cached from preferences at construction; saveRechargeAgent updates this field and the
     * preference together.
     */
    private var rechargeAgent = prefs.getInt(KEY_AGENT)
    fun getRechargeAgent() = rechargeAgent
    fun saveRechargeAgent(agent: Int, time: Int) { rechargeAgent = agent; prefs[KEY_AGENT] = agent; prefs[KEY_AGENT_TIME] = time }
    val depositState = MutableStateFlow(prefs.getInt(KEY_DEPOSIT_ID))
    val depositId: Int get() = depositState.value
    val depositEndTime: Long get() = prefs.getLong(KEY_DEPOSIT_END)
    /**
     * Both preferences are written before the id is published to depositState.
     */
    fun updateRechargeState(depositId: Int, endTime: Long) {
        prefs[KEY_DEPOSIT_ID] = depositId; prefs[KEY_DEPOSIT_END] = endTime; depositState.value = depositId
    }
    /**
     * Not persisted: every new instance starts it at true.
     */
    val noticeState = MutableStateFlow(true)

    // Gifts and fan club
    val gifts = MutableStateFlow(load<List<Gift>>(KEY_GIFTS) ?: emptyList())
    val giftList: StateFlow<List<Gift>> get() = gifts
    /**
     * A Flow derived from gifts that keeps entries with isFan == 1 and filters again on each new
     * list.
     */
    val fanClubGifts = gifts.map { list -> list.filter { it.isFan == 1 } }
    fun getGifts(): List<Gift> = gifts.value
    fun saveGifts(list: List<Gift>) { prefsHelper.putObject(KEY_GIFTS, list); gifts.value = list }
    val fanClubInfo = MutableStateFlow(load<FanClubInfoBean>(KEY_FAN_CLUB))
    fun fanClubInfo() = fanClubInfo.value
    fun saveFanClubInfo(info: FanClubInfoBean?) { prefsHelper.putObject(KEY_FAN_CLUB, info); fanClubInfo.value = info }
    fun updateFanClubInfo(info: FanClubInfoBean?) = saveFanClubInfo(info)
    private val followedStories = MutableStateFlow(load<Set<Int>>(KEY_STORIES) ?: emptySet())
    /**
     * Each call wraps the flow in a new LiveData.
     */
    fun followedStoryIds(): androidx.lifecycle.LiveData<Set<Int>> = followedStories.asLiveData()
    /**
     * Adding an id already present leaves the set unchanged, but the set is still saved again; the
     * flow is updated before storage.
     */
    fun addFollowedStory(id: Int) { followedStories.value = followedStories.value + id; prefsHelper.putObject(KEY_STORIES, followedStories.value) }

    // Room
    @get:JvmName("loginRoomMsgValue") @set:JvmName("loginRoomMsgValue")
    var loginRoomMsg: LoginRoomMsg? = null
    /**
     * Held only in memory, so it is lost with the process, and clear() resets it to null.
     */
    fun loginRoomMsg() = loginRoomMsg
    fun getLoginRoomMsg() = loginRoomMsg
    fun setLoginRoomMsg(msg: LoginRoomMsg?) { loginRoomMsg = msg }
    fun saveLoginRoomMsg(msg: LoginRoomMsg?) { loginRoomMsg = msg }

    // Server clock: offset taken from the last response's Date header.
    private var serverOffset = 0L
    /**
     * The offset is server time minus device time at the moment of the call; a Date 5,000 ms ahead
     * of the device clock gives +5000. A null date keeps the previous offset.
     */
    fun setServerDate(date: Date?) { if (date != null) serverOffset = date.time - System.currentTimeMillis() }
    /**
     * The offset is 0 until setServerDate first runs, so until then this returns the device clock.
     */
    fun serverTimeMillis() = System.currentTimeMillis() + serverOffset
    fun currentTimeMillis() = serverTimeMillis()
    fun currentTime() = serverTimeMillis()

    /** Signs out: drops the user, tokens and money, keeps device id and test settings. */
    fun clear() {
        // Config, gifts, followed stories, tickets, deposit and recharge values stay stored.
        listOf(KEY_USER, KEY_JWT, KEY_IM_ROLE, KEY_MONEY, KEY_FAN_CLUB).forEach(prefs::remove)
        // The in-memory values are reset to match the removed keys, so observers see signed-out
        // state at once.
        userFlow.value = null; money.value = null; fanClubInfo.value = null; loginRoomMsg = null
        (loginState as MutableStateFlow).value = false
    }

    /**
     * Preference key names. Changing a value makes data stored under the old name unreachable;
     * KEY_TICKET is a prefix joined with the caller's key.
     */
    private companion object {
        const val KEY_USER = "user"; const val KEY_JWT = "jwt_token"; const val KEY_IM_ROLE = "im_role"
        const val KEY_TICKET = "ticket_"; const val KEY_DEVICE = "device_id"; const val KEY_CONFIG = "config"
        const val KEY_CONFIG_DNS = "config_dns"; const val KEY_LOBBY = "lobby_config"; const val KEY_EXTRA_TAB = "extra_tab"
        const val KEY_AD = "ad_config"; const val KEY_UPDATE = "app_update"; const val KEY_PEERAGE = "peerage_prices"
        const val KEY_DEPOSIT_OPTIONS = "deposit_options"; const val KEY_GAME_URL = "game_center_url"
        const val KEY_FORCED_CAPTCHA = "forced_captcha"; const val KEY_SERVER_TYPE = "forced_server_type"
        const val KEY_TEST_DOMAIN = "test_server_domain"; const val KEY_FORCED_DNS = "forced_dns"; const val KEY_MONEY = "user_money"
        const val KEY_AGENT = "recharge_agent"; const val KEY_AGENT_TIME = "recharge_agent_time"; const val KEY_DEPOSIT_ID = "deposit_id"
        const val KEY_DEPOSIT_END = "deposit_end"; const val KEY_GIFTS = "gifts"; const val KEY_FAN_CLUB = "fan_club"; const val KEY_STORIES = "followed_stories"
    }
}
