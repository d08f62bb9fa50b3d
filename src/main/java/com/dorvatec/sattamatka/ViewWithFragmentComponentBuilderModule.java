package com.dorvatec.sattamatka;

@d3.h_2
@z3.b_2
abstract interface ViewWithFragmentComponentBuilderModule {
  /**
   * The parameter type extends i3.g_2, which is what keeps this return type valid.
   */
  @d3.a_2
  abstract i3.g_2 bindViewWithFragmentComponentBuilder(
      ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder);
}
