package com.raltabex.dto.collections

import com.raltabex.dto.Ride
import com.raltabex.dto.programs.SectionRideDisplayInfo

data class ClassGroupDetailSection(
    val id: String?,
    val name: String?,
    val description: String?,
    val data: List<Ride>,
    val sectionRides: List<SectionRideDisplayInfo>,
    val total: Int
){
    // Equal fields required, then every paired ride must share the same favorite flag
    override fun equals(other: Any?): Boolean {
        // Compares the declared fields, so copies with equal fields compare equal.
        return if (other !is ClassGroupDetailSection || id != other.id || name != other.name ||
            description != other.description || data != other.data ||
            sectionRides != other.sectionRides || total != other.total){
            false
        } else {
            if (other !is ClassGroupDetailSection) return false
            // zip stops at the shorter list, so unpaired rides are never compared.
            this.data.zip(other.data).all { (a, b) -> a.isFavorite == b.isFavorite }
        }
    }
}
