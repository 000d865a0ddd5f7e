/*
 * Callbacks to view, edit or delete one expected driver line, each passed the line record acted
 * on.
 */
package com.sz.taizhou.agent.interfaces;

import com.sz.taizhou.agent.bean.DriverExpectLineByIdBean;

public interface CarSearchRouteListner {
    void viewRoute(DriverExpectLineByIdBean driverExpectLineByIdBean);
    void edit(DriverExpectLineByIdBean driverExpectLineByIdBean);
    void delete(DriverExpectLineByIdBean driverExpectLineByIdBean);
}
