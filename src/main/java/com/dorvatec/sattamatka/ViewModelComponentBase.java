package com.dorvatec.sattamatka;

public abstract class ViewModelComponentBase implements f3.b_2, l3.a_2, l3.k_2, s3.b_2 {
  /**
   * Builder taking an l3.l_2 handle; ViewModelComponentBuilderImpl implements it and returns
   * itself.
   */
  @d3.k_2.a_2
  public interface ViewModelComponentBuilder extends i3.b_2 {
    @Override
    i3.b_2 a(@d3.b_2 l3.l_2 handle);
  }
}
