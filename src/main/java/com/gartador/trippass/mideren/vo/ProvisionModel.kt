package com.gartador.trippass.mideren.vo

/**
 * One of the card service's terms the mobile transit card tab keeps a list of (TrafficMobileFragment.provisonList).
 */
class ProvisionModel
