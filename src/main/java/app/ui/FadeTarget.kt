package app.ui

/** What a fade shows. */
interface FadeTarget
