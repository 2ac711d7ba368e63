/*
 * Header style picked from a greeting's displayType: image, Lottie animation, or generic fallback.
 */
package com.pelnetec.lobby.pojo.lobby

enum class GreetingHeaderType {
    GENERIC,
    LOTTIE,
    IMAGE
}
