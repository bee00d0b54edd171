package v1;

/**
 * Stand-in for the Google Mobile Ads SDK's initialization completion callback.
 */
public interface a_2 {
    void a();
}
