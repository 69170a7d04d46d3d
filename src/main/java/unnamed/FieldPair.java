package unnamed;

/**
 * Field pair object model container class
 */
public final class FieldPair {

	public final fq5 request;
	public final jq5 response;

	/**
	 * Both values are stored as given; null is not rejected.
	 */
	public FieldPair (fq5 request, jq5 response) {
		this.request = request;
		this.response = response;
	}
}
