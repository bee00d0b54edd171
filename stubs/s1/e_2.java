package s1;

/**
 * Stand-in for the Google Mobile Ads SDK's ad request, built from its builder. It carries nothing.
 */
public final class e_2 {
    public e_2(a_2 builder) {
    }

    /**
     * Stand-in for the ad request's builder.
     */
    public static final class a_2 {
    }
}
