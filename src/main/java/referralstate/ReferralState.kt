/*
 * Makes app.referral.ReferralState usable under this package's name as the same type.
 */
package referralstate

typealias ReferralState = app.referral.ReferralState
