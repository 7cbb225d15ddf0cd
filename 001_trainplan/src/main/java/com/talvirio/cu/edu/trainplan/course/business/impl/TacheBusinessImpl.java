/*
 * Implements the tache service by passing every CRUD, lookup and status call to the injected
 * course service, so taches are stored and filtered as courses. Only export has its own logic: it
 * fetches one large page of matches, copies each CourseDto into a TacheDto and writes the results
 * into a template workbook loaded from a configured classpath path.
 */
package com.talvirio.cu.edu.trainplan.course.business.impl;

import com.talvirio.component.dto.FileExportDto;
import com.talvirio.component.utils.DateUtils;
import com.talvirio.component.utils.ExportExcel;
import com.talvirio.component.utils.Page;
import com.talvirio.cu.edu.trainplan.course.business.ICourseBusiness;
import com.talvirio.cu.edu.trainplan.course.business.ITacheBusiness;
import com.talvirio.cu.edu.trainplan.course.dto.CourseDto;
import com.talvirio.cu.edu.trainplan.course.dto.CourseQueryDto;
import com.talvirio.cu.edu.trainplan.course.dto.TacheDto;
import com.talvirio.metadata.config.Constant;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ResourceUtils;

@Service
public class TacheBusinessImpl implements ITacheBusiness {
	/**
	 * Course service that receives every delegated call; no tache-specific check is added on the
	 * way.
	 */
	@Resource
	private ICourseBusiness courseBusiness;

	// 导出模板路径
	@Value("#{config['template.trainplan.tache.export']}")
	private String exportTemplatePath;
	
	@Override
	public Page<CourseDto> getPagedList(CourseQueryDto queryDto, int pageIndex, int pageSize) {
		return courseBusiness.getPagedList(queryDto, pageIndex, pageSize);
	}

	@Override
	public void add(CourseDto course) {
		courseBusiness.add(course);
	}

	@Override
	public void delete(String[] ids) {
		courseBusiness.delete(ids);
	}

	@Override
	public void update(CourseDto course) {
		courseBusiness.update(course);
	}

	@Override
	public CourseDto getItem(String courseId) {
		return courseBusiness.getItem(courseId);
	}

	@Override
	public void updateEnableStatus(String[] ids, Integer enableStatus) {
		courseBusiness.updateEnableStatus(ids, enableStatus);
	}

	@Override
	public boolean isTacheNotExist(String id, String courseNo) {
		// Returns isCourseNoExist's result unchanged, so taches share the duplicate check with
		// courses.
		return courseBusiness.isCourseNoExist(id, courseNo);
	}

	@Override
	@Transactional
	public FileExportDto export(CourseQueryDto courseQueryDto) throws FileNotFoundException, IOException, IllegalArgumentException, IllegalAccessException {
		// Resolves the configured template path on the classpath to a file path; Spring's
		// ResourceUtils.getFile throws FileNotFoundException when the resource is not a plain file
		// on disk, such as one inside a jar.
		String path = ResourceUtils.getFile(this.getClass().getClassLoader().getResource(exportTemplatePath)).getAbsolutePath();
		FileExportDto fileExportDto = new FileExportDto();
        // Export takes only the first page of size Constant.EXPORT_MAX_SIZE, so any matches beyond
        // that size are left out of the file.
        Page<CourseDto> page = this.getPagedList(courseQueryDto, 0, Constant.EXPORT_MAX_SIZE);
    	List<CourseDto> list = page.getList();
    	List<TacheDto> tacheDtoList = new ArrayList<>();
    	// A null or empty result still reaches the sheet creation below, with an empty list.
    	if(list != null && list.size() >0){
    		for(CourseDto courseDto: list){
    			TacheDto tacheDto = new TacheDto();
    			if(tacheDto!=null){
    				// Copies same-named properties from the CourseDto; properties that TacheDto
    				// lacks are skipped.
    				BeanUtils.copyProperties(courseDto, tacheDto);
    			}
    			tacheDtoList.add(tacheDto);
    		}
    	}
		ExportExcel<TacheDto> exportExcel = new ExportExcel<>(path);
		exportExcel.createSheet("环节信息", 0, tacheDtoList, TacheDto.class);
		fileExportDto.setWorkbook(exportExcel.getWorkbook());
		// The file name gets a suffix from DateUtils.formatSimpleData and the .xlsx extension.
		fileExportDto.setFileName("环节信息_" + DateUtils.formatSimpleData() + ".xlsx");
		return fileExportDto;
	}

}
