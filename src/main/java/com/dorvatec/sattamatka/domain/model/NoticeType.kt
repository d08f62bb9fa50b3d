package com.dorvatec.sattamatka.domain.model

/** What a notice is about: general information, or a declared result. */
enum class NoticeType {
    INFO, RESULT;

    companion object {
        /** The type the server names; a name this app does not know counts as INFO. */
        fun of(name: String): NoticeType = entries.find { it.name == name } ?: INFO
    }
}
