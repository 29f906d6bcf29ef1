// Stand-in for the app's backend: a refused request, answered as {error_code, error_msg}.
package apistub;

/**
 * Thrown by a handler to refuse a request. The codes the app knows are "3000002" (not logged in)
 * and "3000003" (unknown or expired token); the others only carry their message to the screen.
 */
final class ApiError extends Exception {

    static final String NOT_LOGGED_IN = "3000002";
    static final String EXPIRED = "3000003";
    static final String BAD_PARAM = "1000001";
    static final String REFUSED = "1000002";

    final String code;

    ApiError(String code, String message) {
        super(message);
        this.code = code;
    }

    static ApiError badParam(String message) {
        return new ApiError(BAD_PARAM, message);
    }

    static ApiError refused(String message) {
        return new ApiError(REFUSED, message);
    }
}
