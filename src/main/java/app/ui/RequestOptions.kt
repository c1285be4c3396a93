package app.ui

/** Options handed with a request to its host. */
class RequestOptions
