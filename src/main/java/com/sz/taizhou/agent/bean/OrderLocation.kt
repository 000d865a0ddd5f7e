package com.sz.taizhou.agent.bean

/**
 * An order's location holds its start, current and end points, as OrderLocationBean does.
 */
typealias OrderLocation = OrderLocationBean
