package repository

import api.ApiService
import javax.inject.Inject
import javax.inject.Singleton

/** Built by the singleton graph; nothing calls it yet. */
@Singleton
class GameRepository @Inject constructor(
    private val apiService: ApiService
)
