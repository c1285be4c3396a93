package app.ui;

import kotlinx.coroutines.Job;

/** One share page opened in a WebView: the job its page work runs under, cancelled when the page closes. */
public final class PageSession {
    public final Job job;

    public PageSession(Job job) {
        this.job = job;
    }
}
