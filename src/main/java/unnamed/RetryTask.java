package unnamed;

import java.io.IOException;

public class RetryTask extends qq5 {
	
	public final sr5.j owner;
	public final zr5 request;
	
	public RetryTask(sr5.j owner, 
              String description, Object[] descriptionArgs, 
              zr5 request) {
		
		super(description, descriptionArgs);
		this.owner = owner;
		this.request = request;
	}
	
	@Override
	public void execute() {
		
		try {
			// Only IOException is caught; other exceptions escape execute.
			owner.outer.t.a(request);
			
		} catch (IOException e) {
			// On failure, owner.outer is handed to sr5.a instead of rethrowing.
			sr5.a(owner.outer);
		}
	}
}
