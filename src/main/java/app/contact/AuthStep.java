package app.contact;

public abstract class AuthStep {
    // Constructor used by subclasses; the argument is ignored.
    public AuthStep(int marker) {
        this();
    }

    private AuthStep() {
    }

    public static final class EnterMobile extends AuthStep {
        /**
         * Single shared instance; the private constructor prevents any other.
         */
        public static final AuthStep.EnterMobile INSTANCE = new AuthStep.EnterMobile();

        private EnterMobile() {
            super(0);
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AuthStep.EnterMobile)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Fixed hash, consistent with equals treating every EnterMobile as equal.
            return 1453112415;
        }

        @Override
        public final String toString() {
            return "EnterMobile";
        }
    }
}
