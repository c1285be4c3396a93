package app.ui;

/**
 * Reports coroutine exceptions and forwards them to the handler found in the held context.
 */
public final class ExceptionRelay
extends ContextElement
implements ExceptionHandler
{
	
	public final ChildList scope;
	
	public final ContextHolder context;
	
	
	/**
	 * Constructs the handler.
	 *
	 * @param scope the scope.
	 * @param context the context.
	 */
	public ExceptionRelay
	(ChildList scope, ContextHolder context){
	
		super(ContextKey.INSTANCE);
		
		this.scope = scope;
		this.context = context;
		
	}
	
	
	/**
	 * Handles the exception.
	 *
	 * @param exception the exception.
	 * @param context the context.
	 */
	@Override
	public final void handleException
	(Throwable exception, CoroutineContext context) throws Throwable {

		ContextHolder holder;

		AtomicUpdaterBase.reportException(exception, new ExceptionAction
			(7, scope, holder = this.context));

		ContextKey key = ContextKey.INSTANCE;

		ExceptionHandler handler = (ExceptionHandler) holder.coroutineContext.get(key);

		if(handler == null)

			throw exception;

		handler.handleException(exception, context);
	
	}
	
}
