package com.cydario.dywl.fun.main.home.order.mode;

import com.cydario.dywl.fun.mvp.model.CargoVO;

/**
 * Cargo line of a sub-order (SubIndentMergeVO) and of the collect screen, sent as
 * waybillPackageBOList: the same line as CargoVO, so the collect screen's rows go to the
 * EditCargoAdapter that edits CargoVO rows.
 */
public class CargoBean extends CargoVO {
}
