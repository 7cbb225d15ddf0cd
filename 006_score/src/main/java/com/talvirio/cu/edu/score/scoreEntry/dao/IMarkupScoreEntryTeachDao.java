/*
 * List-only query contract for the staff-side markup score entry view, filtered by
 * MarkupScoreEntryTeachQueryDto rather than the MarkupScoreEntryQueryDto of IMarkupScoreEntryDao.
 */
package com.talvirio.cu.edu.score.scoreEntry.dao;

import com.talvirio.cu.edu.score.scoreEntry.dto.MarkupScoreEntryTeachQueryDto;
import com.talvirio.po.cu.edu.score.MarkupScoreEntryTeach;

import java.util.List;

/**教务员新生补正录入
 * 
 *
 */
public interface IMarkupScoreEntryTeachDao {
    List<MarkupScoreEntryTeach> getList(MarkupScoreEntryTeachQueryDto queryDto);
}
