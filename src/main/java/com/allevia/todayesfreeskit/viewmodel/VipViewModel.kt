/*
 * A VIP view model that adds no members to AhzyVipViewModel.
 */
package com.allevia.todayesfreeskit.viewmodel

import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipViewModel : AhzyVipViewModel()
