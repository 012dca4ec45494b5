// Stand-in for Fountain (com.xmartlabs.fountain, not served by any registry in a version the app's code matches): NetworkState.
package com.xmartlabs.fountain;

/**
 * State of a listing's network requests. Every state tells whether it concerns the first page
 * (the initial load or a refresh) or a later page.
 *
 * <p>Written in Java so that Kotlin callers can read {@code isFirstPage} both as a property and
 * as a call, {@code isFirstPage()}; the app's code uses both forms. Closed to other subclasses
 * by its private constructor, but not declared {@code sealed}: Kotlin 1.7 would then reject the
 * app's {@code when (state) { is NetworkState.Error -> ... }} statements that have no else branch.
 */
public abstract class NetworkState {

    private final boolean firstPage;

    private NetworkState(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public boolean isFirstPage() {
        return firstPage;
    }

    /** States are equal when of the same kind, for the same page kind (and, for errors, exception). */
    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((NetworkState) other).firstPage == firstPage
                && (!(this instanceof Error) || ((Error) this).exception == ((Error) other).exception);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + (firstPage ? 1 : 0);
    }

    /** The last request succeeded. */
    public static final class Loaded extends NetworkState {
        public Loaded(boolean isFirstPage) {
            super(isFirstPage);
        }

        @Override
        public String toString() {
            return "Loaded(isFirstPage=" + isFirstPage() + ")";
        }
    }

    /** A request is running. */
    public static final class Loading extends NetworkState {
        public Loading(boolean isFirstPage) {
            super(isFirstPage);
        }

        @Override
        public String toString() {
            return "Loading(isFirstPage=" + isFirstPage() + ")";
        }
    }

    /** The last request failed with {@link #getException()}. */
    public static final class Error extends NetworkState {
        private final Throwable exception;

        public Error(Throwable exception, boolean isFirstPage) {
            super(isFirstPage);
            this.exception = exception;
        }

        public Throwable getException() {
            return exception;
        }

        @Override
        public String toString() {
            return "Error(exception=" + exception + ", isFirstPage=" + isFirstPage() + ")";
        }
    }
}
