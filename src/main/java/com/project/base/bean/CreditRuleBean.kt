package com.project.base.bean

/** The credit rules page (getCreditContinuityRule): the rule text as HTML. */
data class CreditRuleBean(var context: String = "")
