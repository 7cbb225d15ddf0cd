/*
 * Declares data access for MajorTheory teaching-plan records: filtered paged queries, a paged
 * query limited to the currently open time window and the given manager department ids, plus add,
 * batch delete, update, lookup by id and unpaged filtered listing.
 */
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.majorTheory.dto.MajorTheoryQueryDto;
import com.talvirio.po.cu.edu.trainplan.MajorTheory;

import java.util.List;

/**
 * 专业理论教学计划
 */
public interface IMajorTheoryDao {
	// 获取分页集合
	Page<MajorTheory> getPagedList(MajorTheoryQueryDto queryDto, int pageIndex, int pageSize);
	
	// 获取当前时间开启时间段内的分页集合
	Page<MajorTheory> getCurrentTimeOpenPagedList(MajorTheoryQueryDto queryDto, int pageIndex, int pageSize, List<String> managerDepartmentIdList);
	
	void add(MajorTheory majorTheory);

	void delete(List<MajorTheory> majorTheoryList);

	void update(MajorTheory majorTheory);

	MajorTheory getItem(String theoryId);

	List<MajorTheory>  getListByParameters(MajorTheoryQueryDto queryDto);

}
