package app.ui;

public final class CompletionAdapter implements CompleteListener,
        CanceledListener,
        SuccessListener,
        FailureListener {
    public final int kind;

    public final Event completer;

    public final Converter function;

    public CompletionAdapter(
            Converter converter,
            Event event,
            int i) {
        this.kind = i;
        this.function = converter;
        this.completer = event;
    }

    @Override
    public final void onComplete(
            Event event) {
        Object proto;
        int i = this.kind;
        if (i == 0) {
            if (event.cancelled) {
                this.completer.cancel();
                return;
            }
            try {
                proto = ((Converter) this.function).apply(event);
            } catch (TaskException taskException) {
                if (taskException.getCause() instanceof Exception) {
                    Exception cause = (Exception) taskException.getCause();
                    this.completer.setException(cause);
                } else {
                    this.completer.setException(taskException);
                }
                return;
            } catch (Exception exception) {
                this.completer.setException(exception);
                return;
            }
            this.completer.setResult(proto);
            return;
        }
        ResultRunnable resultRunnable = new ResultRunnable(12, this, event, false);
        resultRunnable.run();
    }

    @Override
    public void onCanceled() {
        this.completer.cancel();
    }

    @Override
    public void onSuccess(Object obj) {
        this.completer.setResult(obj);
    }

    @Override
    public void onFailure(Exception exc) {
        this.completer.setException(exc);
    }
}
