/*
 * Represents the stages of a mobile-number sign-in as singleton subclasses reached through their
 * INSTANCE fields: EnterMobile, plus EnterPassword for a known number and Register for a new one,
 * as the nested docs describe. Each nested class has a private constructor and builds its single
 * instance itself, so callers can compare steps by identity.
 */
package app.contact;

public abstract class AuthStep {
    // Constructor used by subclasses; the argument is ignored.
    public AuthStep(int marker) {
        this();
    }

    private AuthStep() {
    }

    /**
     * This is the only step with value equality and a fixed hash, so any two EnterMobile objects
     * compare equal and share a hash bucket.
     */
    public static final class EnterMobile extends AuthStep {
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
            return 1453112415;
        }

        @Override
        public final String toString() {
            return "EnterMobile";
        }
    }

    /** A known number: its password is asked. */
    public static final class EnterPassword extends AuthStep {
        public static final AuthStep.EnterPassword INSTANCE = new AuthStep.EnterPassword();

        private EnterPassword() {
            super(0);
        }

        @Override
        public final String toString() {
            return "EnterPassword";
        }
    }

    /** A new number: name, password and an optional referral code are asked. */
    public static final class Register extends AuthStep {
        public static final AuthStep.Register INSTANCE = new AuthStep.Register();

        private Register() {
            super(0);
        }

        @Override
        public final String toString() {
            return "Register";
        }
    }
}
