/*
 * Returns StuMajorTheory rows selected by a MajorTheoryQueryDto; this read is the only method
 * declared.
 */
package com.talvirio.cu.edu.trainplan.majorTheory.dao;

import com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTheoryQueryDto;
import com.talvirio.po.cu.edu.trainplan.StuMajorTheory;

import java.util.List;

public interface IStuMajorTheoryDao {

    List<StuMajorTheory> getList(MajorTheoryQueryDto majorTheoryQueryDto);

}
