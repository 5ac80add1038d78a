/*
 * Turns a district code and a page size into anchor list parameters whose page follows the anchors
 * already kept for that district.
 */
package request

import com.elverel.aknkaksd.data.AnchorIdEncoder
import com.elverel.aknkaksd.domain.usecase.anchor.AnchorListUseCase
import com.elverel.aknkaksd.presentation.module.main.index.AnchorType
import com.elverel.aknkaksd.presentation.ui.main.index.DistrictType

/** Builds the anchor list request for the next page of the district the room swipes through. */
class RequestBuilder {
    private var district: String = AnchorIdEncoder.encode(DistrictType.Hot)
    var size = 20

    fun setDistrict(district: String) = apply { this.district = district }

    fun build(): AnchorListUseCase.Params {
        val type = DistrictType.entries.firstOrNull { AnchorIdEncoder.encode(it) == district } ?: DistrictType.Hot
        val loaded = AnchorIdEncoder.anchors(type)?.size ?: 0
        val anchorType = AnchorType.entries.firstOrNull { it.name == type.name.uppercase() } ?: AnchorType.HOT
        // The next page is loaded / size + 1: 45 anchors kept at size 20 gives page 3; an unknown
        // code counts as Hot, and size must be above zero.
        return AnchorListUseCase.Params(anchorType, loaded / size + 1, size, null)
    }
}
