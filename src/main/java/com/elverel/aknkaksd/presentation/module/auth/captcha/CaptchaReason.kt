package com.elverel.aknkaksd.presentation.module.auth.captcha

/** What a captcha was asked for, so the answer goes back to the request that needed it. */
enum class CaptchaReason { LOGIN, SMS, REGISTER, FIND_PASSWORD }
