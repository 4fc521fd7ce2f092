/*
 * Exists only to carry the BindingBuildInfo annotation for data binding.
 */
package com.project.jifu;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {

}
