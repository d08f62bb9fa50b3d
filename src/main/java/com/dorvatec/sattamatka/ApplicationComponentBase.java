package com.dorvatec.sattamatka;

/**
 * Declares no members; SingletonCImpl extends it and supplies the required methods.
 */
public abstract class ApplicationComponentBase implements InjectionMarker, g3.b_2, l3.j_2, l3.m_2, r3.a_2, s3.b_2 {
}
