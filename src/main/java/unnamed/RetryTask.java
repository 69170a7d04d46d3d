/*
 * Named task that applies a Settings frame through the connection's writer and acknowledges it. An
 * IOException fails the whole connection rather than propagating.
 */
package unnamed;

import java.io.IOException;

public class RetryTask extends NamedRunnable {
	
	public final Http2Connection.ReaderRunnable owner;
	public final Settings request;
	
	public RetryTask(Http2Connection.ReaderRunnable owner, 
              String description, Object[] descriptionArgs, 
              Settings request) {
		
		super(description, descriptionArgs);
		this.owner = owner;
		this.request = request;
	}
	
	@Override
	public void execute() {
		
		try {
			owner.outer.writer.applyAndAckSettings(request);
			
		} catch (IOException e) {
			// On failure, owner.outer is failed instead of rethrowing.
			Http2Connection.failConnection(owner.outer);
		}
	}
}
