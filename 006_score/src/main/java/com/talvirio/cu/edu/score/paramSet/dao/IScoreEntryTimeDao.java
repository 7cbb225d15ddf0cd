/*
 * Declares how score entry time records are stored and removed. Also declares how they are found,
 * either as a filtered list or as a single record matching query parameters.
 */
package com.talvirio.cu.edu.score.paramSet.dao;

import com.talvirio.cu.edu.score.paramSet.dto.ScoreEntryTimeDto;
import com.talvirio.cu.edu.score.paramSet.dto.ScoreEntryTimeQueryDto;
import com.talvirio.po.cu.edu.score.ScoreEntryTime;

import java.util.List;

public interface IScoreEntryTimeDao {

	void add(ScoreEntryTime scoreEntryTime);

	void delete(String scoreEntryTimeId);

	List<ScoreEntryTime> getListByCondition(ScoreEntryTimeDto queryDto);

	ScoreEntryTime getItemByParameters(ScoreEntryTimeQueryDto queryDto);

}
