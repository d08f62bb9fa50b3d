package util

import javax.inject.Inject
import javax.inject.Singleton

/** Handed to BidRepository; nothing calls it yet. */
@Singleton
class BidHelper @Inject constructor()
