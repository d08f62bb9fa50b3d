package com.dorvatec.sattamatka;

/**
 * Declares no members; ApplicationComponentBase implements it to carry these annotations.
 */
@s3.e_2
@q3.a_2
@dagger.hilt.e_2
public abstract interface InjectionMarker {
}
