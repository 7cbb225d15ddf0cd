/*
 * Returns MajorTheoryResult rows selected by the same MajorTheoryQueryDto filter type the other
 * major theory DAOs use.
 */
package com.talvirio.cu.edu.trainplan.majorTheory.dao;

import com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTheoryQueryDto;
import com.talvirio.po.cu.edu.trainplan.MajorTheoryResult;

import java.util.List;

public interface IMajorTheoryResultDao {

    List<MajorTheoryResult> getList(MajorTheoryQueryDto majorTheoryQueryDto);

}
